/*
 * Holds a response envelope (a numeric code, a message, a time string) and a nested DataDTO of
 * payment fields. Because a Gson annotation is imported and used, JSON keys map by Gson onto
 * fields of the same name, except the one renamed through @SerializedName. Callers check the
 * envelope, then read the payment values through getData(). Every field uses a boxed or reference
 * type, so a key missing from the input leaves null rather than zero.
 */
package com.example.businessvideotwo.bean;

import com.google.gson.annotations.SerializedName;

public class WechatPayBean {

    /**
     * Boxed Integer, so an absent code stays null; unboxing it for an int comparison would throw
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataDTO data;
    private String time;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public static class DataDTO {

        /**
         * Declared as Object, so the parsed value keeps whatever JSON type arrives: null, a string
         * or, under Gson's defaults, a Double for a number. Callers must check the type before
         * casting.
         */
        private Object sub_appid;
        private Object sub_mch_id;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so the field takes another name and the annotation
         * maps it back to the JSON key package.
         */
        @SerializedName("package")
        private String packageValue;
        /**
         * Integer rather than long, so a missing value is null and a number outside the int range
         * cannot be held here.
         */
        private Integer timestamp;
        private String appid;
        private String noncestr;
        private String sign;

        public Object getSub_appid() {
            return sub_appid;
        }

        public void setSub_appid(Object sub_appid) {
            this.sub_appid = sub_appid;
        }

        public Object getSub_mch_id() {
            return sub_mch_id;
        }

        public void setSub_mch_id(Object sub_mch_id) {
            this.sub_mch_id = sub_mch_id;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public Integer getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(Integer timestamp) {
            this.timestamp = timestamp;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        /**
         * Lists all nine fields in declaration order; the two Object fields print through their
         * own toString, and nulls print as null.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "sub_appid=" + sub_appid +
                    ", sub_mch_id=" + sub_mch_id +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", packageValue='" + packageValue + '\'' +
                    ", timestamp=" + timestamp +
                    ", appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", sign='" + sign + '\'' +
                    '}';
        }
    }
}
