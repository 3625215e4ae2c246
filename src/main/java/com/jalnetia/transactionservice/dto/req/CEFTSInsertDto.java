/*
 * Holds one CEFTS insert request as a mutable bean: a nested CEFTSInsertObjectDto header plus flat
 * string fields for the source and destination accounts, amount, reference, bank and branch codes,
 * transaction codes, dates, currency and narration. Callers fill it with the setters or the
 * all-arguments constructor and read it back with the getters. No field is validated, converted or
 * defaulted here, so each value stays exactly the string that was set, null included. Equality and
 * hashing cover all nineteen fields and descend into the header, so two requests match only when
 * every field and every header field match.
 */
package com.jalnetia.transactionservice.dto.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CEFTSInsertDto {
    /**
     * Nested header of the same type that CeftsInquiryRequestDto carries; it may be null, which
     * the null branches in equals and hashCode handle.
     */
    private CEFTSInsertObjectDto object;
    private String fromAccount;
    private String fromAccountName;
    private String toAccount;
    private String toAccountName;
    /**
     * The amount is kept as text with no parsing, so equals compares it character by character:
     * "100.0" and "100.00" count as different amounts.
     */
    private String txnAmount;
    private String refNo;
    private String orgBankCode;
    private String orgBranchCode;
    private String destBankCode;
    private String destBranchCode;
    private String field60;
    private String tranCode;
    private String posConditionCode;
    private String merchantType;
    /**
     * The settlement and capture dates are plain strings with no format enforced, so they match
     * only when their text is identical.
     */
    private String settlmentDate;
    private String captureDate;
    private String currencyCode;
    private String tranNarration;

    /**
     * Returns the stored header instance itself, so changes made through the returned object also
     * change this request and its hash code.
     */
    public CEFTSInsertObjectDto getObject() {
        return this.object;
    }

    public String getFromAccount() {
        return this.fromAccount;
    }

    public String getFromAccountName() {
        return this.fromAccountName;
    }

    public String getToAccount() {
        return this.toAccount;
    }

    public String getToAccountName() {
        return this.toAccountName;
    }

    public String getTxnAmount() {
        return this.txnAmount;
    }

    public String getRefNo() {
        return this.refNo;
    }

    public String getOrgBankCode() {
        return this.orgBankCode;
    }

    public String getOrgBranchCode() {
        return this.orgBranchCode;
    }

    public String getDestBankCode() {
        return this.destBankCode;
    }

    public String getDestBranchCode() {
        return this.destBranchCode;
    }

    public String getField60() {
        return this.field60;
    }

    public String getTranCode() {
        return this.tranCode;
    }

    public String getPosConditionCode() {
        return this.posConditionCode;
    }

    public String getMerchantType() {
        return this.merchantType;
    }

    public String getSettlmentDate() {
        return this.settlmentDate;
    }

    public String getCaptureDate() {
        return this.captureDate;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    public String getTranNarration() {
        return this.tranNarration;
    }

    /**
     * Stores the given header by reference without copying, so later changes to that header object
     * show through in this request.
     */
    public void setObject(final CEFTSInsertObjectDto object) {
        this.object = object;
    }

    public void setFromAccount(final String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountName(final String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public void setToAccount(final String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAccountName(final String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setTxnAmount(final String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setRefNo(final String refNo) {
        this.refNo = refNo;
    }

    public void setOrgBankCode(final String orgBankCode) {
        this.orgBankCode = orgBankCode;
    }

    public void setOrgBranchCode(final String orgBranchCode) {
        this.orgBranchCode = orgBranchCode;
    }

    public void setDestBankCode(final String destBankCode) {
        this.destBankCode = destBankCode;
    }

    public void setDestBranchCode(final String destBranchCode) {
        this.destBranchCode = destBranchCode;
    }

    public void setField60(final String field60) {
        this.field60 = field60;
    }

    public void setTranCode(final String tranCode) {
        this.tranCode = tranCode;
    }

    public void setPosConditionCode(final String posConditionCode) {
        this.posConditionCode = posConditionCode;
    }

    public void setMerchantType(final String merchantType) {
        this.merchantType = merchantType;
    }

    public void setSettlmentDate(final String settlmentDate) {
        this.settlmentDate = settlmentDate;
    }

    public void setCaptureDate(final String captureDate) {
        this.captureDate = captureDate;
    }

    public void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTranNarration(final String tranNarration) {
        this.tranNarration = tranNarration;
    }

    /**
     * Returns true at once for the same instance and false for anything that is not a
     * CEFTSInsertDto. Otherwise it compares the fields in declaration order and stops at the first
     * mismatch. Two nulls count as equal, and a null against a non-null value counts as different.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CEFTSInsertDto)) return false;
        final CEFTSInsertDto other = (CEFTSInsertDto) o;
        // Asks the other object, not this one, whether it accepts the comparison, so a subclass
        // that overrides canEqual can refuse equality from either side and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$object = this.getObject();
        final Object other$object = other.getObject();
        // The header is compared with CEFTSInsertObjectDto.equals, field by field, so two distinct
        // header instances with the same values still count as equal.
        if (this$object == null ? other$object != null : !this$object.equals(other$object)) return false;
        final Object this$fromAccount = this.getFromAccount();
        final Object other$fromAccount = other.getFromAccount();
        if (this$fromAccount == null ? other$fromAccount != null : !this$fromAccount.equals(other$fromAccount))
            return false;
        final Object this$fromAccountName = this.getFromAccountName();
        final Object other$fromAccountName = other.getFromAccountName();
        if (this$fromAccountName == null ? other$fromAccountName != null : !this$fromAccountName.equals(other$fromAccountName))
            return false;
        final Object this$toAccount = this.getToAccount();
        final Object other$toAccount = other.getToAccount();
        if (this$toAccount == null ? other$toAccount != null : !this$toAccount.equals(other$toAccount)) return false;
        final Object this$toAccountName = this.getToAccountName();
        final Object other$toAccountName = other.getToAccountName();
        if (this$toAccountName == null ? other$toAccountName != null : !this$toAccountName.equals(other$toAccountName))
            return false;
        final Object this$txnAmount = this.getTxnAmount();
        final Object other$txnAmount = other.getTxnAmount();
        if (this$txnAmount == null ? other$txnAmount != null : !this$txnAmount.equals(other$txnAmount)) return false;
        final Object this$refNo = this.getRefNo();
        final Object other$refNo = other.getRefNo();
        if (this$refNo == null ? other$refNo != null : !this$refNo.equals(other$refNo)) return false;
        final Object this$orgBankCode = this.getOrgBankCode();
        final Object other$orgBankCode = other.getOrgBankCode();
        if (this$orgBankCode == null ? other$orgBankCode != null : !this$orgBankCode.equals(other$orgBankCode))
            return false;
        final Object this$orgBranchCode = this.getOrgBranchCode();
        final Object other$orgBranchCode = other.getOrgBranchCode();
        if (this$orgBranchCode == null ? other$orgBranchCode != null : !this$orgBranchCode.equals(other$orgBranchCode))
            return false;
        final Object this$destBankCode = this.getDestBankCode();
        final Object other$destBankCode = other.getDestBankCode();
        if (this$destBankCode == null ? other$destBankCode != null : !this$destBankCode.equals(other$destBankCode))
            return false;
        final Object this$destBranchCode = this.getDestBranchCode();
        final Object other$destBranchCode = other.getDestBranchCode();
        if (this$destBranchCode == null ? other$destBranchCode != null : !this$destBranchCode.equals(other$destBranchCode))
            return false;
        final Object this$field60 = this.getField60();
        final Object other$field60 = other.getField60();
        if (this$field60 == null ? other$field60 != null : !this$field60.equals(other$field60)) return false;
        final Object this$tranCode = this.getTranCode();
        final Object other$tranCode = other.getTranCode();
        if (this$tranCode == null ? other$tranCode != null : !this$tranCode.equals(other$tranCode)) return false;
        final Object this$posConditionCode = this.getPosConditionCode();
        final Object other$posConditionCode = other.getPosConditionCode();
        if (this$posConditionCode == null ? other$posConditionCode != null : !this$posConditionCode.equals(other$posConditionCode))
            return false;
        final Object this$merchantType = this.getMerchantType();
        final Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType))
            return false;
        final Object this$settlmentDate = this.getSettlmentDate();
        final Object other$settlmentDate = other.getSettlmentDate();
        if (this$settlmentDate == null ? other$settlmentDate != null : !this$settlmentDate.equals(other$settlmentDate))
            return false;
        final Object this$captureDate = this.getCaptureDate();
        final Object other$captureDate = other.getCaptureDate();
        if (this$captureDate == null ? other$captureDate != null : !this$captureDate.equals(other$captureDate))
            return false;
        final Object this$currencyCode = this.getCurrencyCode();
        final Object other$currencyCode = other.getCurrencyCode();
        if (this$currencyCode == null ? other$currencyCode != null : !this$currencyCode.equals(other$currencyCode))
            return false;
        final Object this$tranNarration = this.getTranNarration();
        final Object other$tranNarration = other.getTranNarration();
        if (this$tranNarration == null ? other$tranNarration != null : !this$tranNarration.equals(other$tranNarration))
            return false;
        // Reached only when all nineteen comparisons above matched.
        return true;
    }

    /**
     * Protected so that a subclass adding state can override it to refuse comparison with plain
     * CEFTSInsertDto instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CEFTSInsertDto;
    }

    /**
     * Folds each field into result as result*59 plus the field's hash, in the same order as
     * equals, using 43 for a null field so that equal objects give equal codes. The int arithmetic
     * wraps on overflow, which only scrambles the bits and does not break hashing. Example: with a
     * null header, the first step gives 1*59+43 = 102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $object = this.getObject();
        // The header's share comes from CEFTSInsertObjectDto.hashCode, so changing the header
        // after this request is used as a HashMap key or placed in a HashSet moves it to another
        // bucket, and lookups then fail to find it.
        result = result * PRIME + ($object == null ? 43 : $object.hashCode());
        final Object $fromAccount = this.getFromAccount();
        result = result * PRIME + ($fromAccount == null ? 43 : $fromAccount.hashCode());
        final Object $fromAccountName = this.getFromAccountName();
        result = result * PRIME + ($fromAccountName == null ? 43 : $fromAccountName.hashCode());
        final Object $toAccount = this.getToAccount();
        result = result * PRIME + ($toAccount == null ? 43 : $toAccount.hashCode());
        final Object $toAccountName = this.getToAccountName();
        result = result * PRIME + ($toAccountName == null ? 43 : $toAccountName.hashCode());
        final Object $txnAmount = this.getTxnAmount();
        result = result * PRIME + ($txnAmount == null ? 43 : $txnAmount.hashCode());
        final Object $refNo = this.getRefNo();
        result = result * PRIME + ($refNo == null ? 43 : $refNo.hashCode());
        final Object $orgBankCode = this.getOrgBankCode();
        result = result * PRIME + ($orgBankCode == null ? 43 : $orgBankCode.hashCode());
        final Object $orgBranchCode = this.getOrgBranchCode();
        result = result * PRIME + ($orgBranchCode == null ? 43 : $orgBranchCode.hashCode());
        final Object $destBankCode = this.getDestBankCode();
        result = result * PRIME + ($destBankCode == null ? 43 : $destBankCode.hashCode());
        final Object $destBranchCode = this.getDestBranchCode();
        result = result * PRIME + ($destBranchCode == null ? 43 : $destBranchCode.hashCode());
        final Object $field60 = this.getField60();
        result = result * PRIME + ($field60 == null ? 43 : $field60.hashCode());
        final Object $tranCode = this.getTranCode();
        result = result * PRIME + ($tranCode == null ? 43 : $tranCode.hashCode());
        final Object $posConditionCode = this.getPosConditionCode();
        result = result * PRIME + ($posConditionCode == null ? 43 : $posConditionCode.hashCode());
        final Object $merchantType = this.getMerchantType();
        result = result * PRIME + ($merchantType == null ? 43 : $merchantType.hashCode());
        final Object $settlmentDate = this.getSettlmentDate();
        result = result * PRIME + ($settlmentDate == null ? 43 : $settlmentDate.hashCode());
        final Object $captureDate = this.getCaptureDate();
        result = result * PRIME + ($captureDate == null ? 43 : $captureDate.hashCode());
        final Object $currencyCode = this.getCurrencyCode();
        result = result * PRIME + ($currencyCode == null ? 43 : $currencyCode.hashCode());
        final Object $tranNarration = this.getTranNarration();
        result = result * PRIME + ($tranNarration == null ? 43 : $tranNarration.hashCode());
        return result;
    }
}
