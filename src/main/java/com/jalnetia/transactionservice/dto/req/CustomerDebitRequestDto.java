/*
 * Carries the request body for a customer debit: transaction id, a yyyyMMdd date, source and
 * destination accounts, amount, particulars and merchant name. Lombok generates the accessors,
 * equality, both constructors and toString. The validation annotations take effect only when the
 * bean is validated.
 */
package com.jalnetia.transactionservice.dto.req;

import io.swagger.v3.oas.annotations.media.Schema;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Schema(description = "customer debit request bean")
public class CustomerDebitRequestDto {

	@Schema(description = "Transaction Id", required = true)
	@NotNull(message = "txnId is required")
	private String txnId;

	@Schema(description = "Finacle data [yyyyMMdd]", required = true)
	@NotNull(message = "fincle Date is required")
	@Pattern(regexp = "^\\d{4}(0[1-9]|1[012])(0[1-9]|[12][0-9]|3[01])$")
	private String fincleDate;

	@Schema(description = "from account number", required = true)
	@NotNull(message = "from acc number is required")
	private String fromAccNumber;

	@Schema(description = "two account number", required = true)
	@NotNull(message = "to acc number is required")
	private String toAccNumber;

	/**
	 * Only presence is enforced, so any sign or scale passes validation.
	 */
	@Schema(description = "amount", required = true)
	@NotNull(message = "amount is required")
	private BigDecimal amount;

	@Schema(description = "tran particular", required = true)
	@NotNull(message = "tran particular is required")
	private String tranParticular;

	@Schema(description = "merchant name", required = true)
	@NotNull(message = "merchant name is required")
	private String merchantName;

}
