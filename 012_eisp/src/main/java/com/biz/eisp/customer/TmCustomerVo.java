/*
 * Holds one customer record as a flat, mutable bean of strings, dates and integers, with no logic
 * of its own. Lombok's @Data supplies the getters, setters, equals, hashCode and toString, so
 * adding a field here also adds its accessors with no other edit.
 */
package com.biz.eisp.customer;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Generated equals and hashCode compare every field, so two instances are equal only when all
 * fields match, including every extension slot and both dates. No field is final, so the bean has
 * a no-argument constructor and any field may stay null.
 */
@Data
public class TmCustomerVo implements Serializable {
    private String             id                 ;
    private String             customerCode       ;
    private String             erpCode            ;
    private String             customerName        ;
    private String             priceGroup         ;
    private String             customerType       ;
    private String             channelType        ;
    private String             linkman            ;
    private String             linkmanPhone       ;
    private String             address            ;
    private String             cooperative        ;
    private String             province           ;
    private String             provinceCode       ;
    private String             city               ;
    private String             area               ;
    private String             enableStatus       ;
    /**
     * Date is mutable and the generated getter hands back the stored reference, so a caller that
     * changes the returned Date also changes this object.
     */
    private Date               createDate         ;
    private String             createName         ;
    private Date               updateDate         ;
    private String             updateName         ;
    private String             orgId              ;
    private String             orgName            ;
    private String             customerOrgId       ;
    /**
     * The forty-five extChar slots are untyped free-text fields; nothing in this class gives them
     * a meaning, a length limit or required content.
     */
    private String             extChar1           ;
    private String             extChar2           ;
    private String             extChar3           ;
    private String             extChar4           ;
    private String             extChar5           ;
    private String             extChar6           ;
    private String             extChar7           ;
    private String             extChar8           ;
    private String             extChar9           ;
    private String             extChar10          ;
    private String             extChar11          ;
    private String             extChar12          ;
    private String             extChar13          ;
    private String             extChar14          ;
    private String             extChar15          ;
    private String             extChar16          ;
    private String             extChar17          ;
    private String             extChar18          ;
    private String             extChar19          ;
    private String             extChar20          ;
    private String             extChar21          ;
    private String             extChar22          ;
    private String             extChar23          ;
    private String             extChar24          ;
    private String             extChar25          ;
    private String             extChar26          ;
    private String             extChar27          ;
    private String             extChar28          ;
    private String             extChar29          ;
    private String             extChar30          ;
    private String             extChar31          ;
    private String             extChar32          ;
    private String             extChar33          ;
    private String             extChar34          ;
    private String             extChar35          ;
    private String             extChar36          ;
    private String             extChar37          ;
    private String             extChar38          ;
    private String             extChar39          ;
    private String             extChar40          ;
    private String             extChar41          ;
    private String             extChar42          ;
    private String             extChar43          ;
    private String             extChar44          ;
    private String             extChar45          ;
    /**
     * Integer rather than int lets a null mean "not set", distinct from zero; unboxing a null
     * value here into an int throws NullPointerException.
     */
    private Integer            extNumber1         ;
    private Integer            extNumber2         ;
    private Integer            extNumber3         ;
    private Integer            extNumber4         ;
    private Integer            extNumber5         ;
    private String             posId              ;
    private String             companyCode        ;
    private String             companyName        ;
    /**
     * This field is kept apart from enableStatus, and neither one is restricted to a fixed set of
     * values by this class.
     */
    private String             status             ;
}
