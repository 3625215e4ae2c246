/*
 * Holds the header fields that CEFTSInsertDto and CeftsInquiryRequestDto both nest under their
 * object property: message format version, app id, channel type, transaction type, unique number,
 * transaction date-time and field_01, all as unvalidated strings. It is a plain mutable bean. The
 * outer classes call its equals and hashCode when they compare or hash their header, so a field
 * left out of those two methods here is also ignored by the outer classes' equality.
 */
package com.jalnetia.transactionservice.dto.req;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The all-arguments constructor takes the seven fields in the order they are declared below.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class CEFTSInsertObjectDto {
    private String messageFormatVersion;
    private String appId;
    private String channelType;
    private String tranType;
    /**
     * The unique number is compared exactly as text: "001" and "1" are different values.
     */
    private String uniqueNo;
    /**
     * The date-time is stored as text, and no format is checked here.
     */
    private String txnDateTime;
    private String field_01;

    public String getMessageFormatVersion() {
        return this.messageFormatVersion;
    }

    public String getAppId() {
        return this.appId;
    }

    public String getChannelType() {
        return this.channelType;
    }

    public String getTranType() {
        return this.tranType;
    }

    public String getUniqueNo() {
        return this.uniqueNo;
    }

    public String getTxnDateTime() {
        return this.txnDateTime;
    }

    public String getField_01() {
        return this.field_01;
    }

    public void setMessageFormatVersion(final String messageFormatVersion) {
        this.messageFormatVersion = messageFormatVersion;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setChannelType(final String channelType) {
        this.channelType = channelType;
    }

    public void setTranType(final String tranType) {
        this.tranType = tranType;
    }

    public void setUniqueNo(final String uniqueNo) {
        this.uniqueNo = uniqueNo;
    }

    public void setTxnDateTime(final String txnDateTime) {
        this.txnDateTime = txnDateTime;
    }

    public void setField_01(final String field_01) {
        this.field_01 = field_01;
    }

    /**
     * Short-circuits on the same instance or a foreign type, then compares the seven fields in
     * declaration order and stops at the first mismatch. Two nulls count as equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CEFTSInsertObjectDto)) return false;
        final CEFTSInsertObjectDto other = (CEFTSInsertObjectDto) o;
        // Asks the other object whether it accepts the comparison, so a subclass overriding
        // canEqual keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$messageFormatVersion = this.getMessageFormatVersion();
        final Object other$messageFormatVersion = other.getMessageFormatVersion();
        if (this$messageFormatVersion == null ? other$messageFormatVersion != null : !this$messageFormatVersion.equals(other$messageFormatVersion))
            return false;
        final Object this$appId = this.getAppId();
        final Object other$appId = other.getAppId();
        if (this$appId == null ? other$appId != null : !this$appId.equals(other$appId)) return false;
        final Object this$channelType = this.getChannelType();
        final Object other$channelType = other.getChannelType();
        if (this$channelType == null ? other$channelType != null : !this$channelType.equals(other$channelType))
            return false;
        final Object this$tranType = this.getTranType();
        final Object other$tranType = other.getTranType();
        if (this$tranType == null ? other$tranType != null : !this$tranType.equals(other$tranType)) return false;
        final Object this$uniqueNo = this.getUniqueNo();
        final Object other$uniqueNo = other.getUniqueNo();
        if (this$uniqueNo == null ? other$uniqueNo != null : !this$uniqueNo.equals(other$uniqueNo)) return false;
        final Object this$txnDateTime = this.getTxnDateTime();
        final Object other$txnDateTime = other.getTxnDateTime();
        if (this$txnDateTime == null ? other$txnDateTime != null : !this$txnDateTime.equals(other$txnDateTime))
            return false;
        final Object this$field_01 = this.getField_01();
        final Object other$field_01 = other.getField_01();
        if (this$field_01 == null ? other$field_01 != null : !this$field_01.equals(other$field_01)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CEFTSInsertObjectDto;
    }

    /**
     * Folds each of the seven fields into result as result*59 plus the field's hash, using 43 for
     * null. Example with all fields null: 1 becomes 102, then 6061, then 357642, and so on for the
     * remaining four fields.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $messageFormatVersion = this.getMessageFormatVersion();
        result = result * PRIME + ($messageFormatVersion == null ? 43 : $messageFormatVersion.hashCode());
        final Object $appId = this.getAppId();
        result = result * PRIME + ($appId == null ? 43 : $appId.hashCode());
        final Object $channelType = this.getChannelType();
        result = result * PRIME + ($channelType == null ? 43 : $channelType.hashCode());
        final Object $tranType = this.getTranType();
        result = result * PRIME + ($tranType == null ? 43 : $tranType.hashCode());
        final Object $uniqueNo = this.getUniqueNo();
        result = result * PRIME + ($uniqueNo == null ? 43 : $uniqueNo.hashCode());
        final Object $txnDateTime = this.getTxnDateTime();
        result = result * PRIME + ($txnDateTime == null ? 43 : $txnDateTime.hashCode());
        final Object $field_01 = this.getField_01();
        result = result * PRIME + ($field_01 == null ? 43 : $field_01.hashCode());
        return result;
    }
}
