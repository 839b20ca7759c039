package com.biz.eisp.base.common.jsonmodel;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to a form field's remote validation: status "y" accepts the value, "n" rejects it and
 * info tells why.
 */
@Getter
@Setter
public class ValidForm implements Serializable {

    /**
     * With the defaults, a new instance accepts the value. To reject it, set status to "n" and
     * info to the reason.
     */
    private static final long serialVersionUID = 1L;

    /** "y" when the value is valid, "n" when it is not. */
    private String status = "y";

    /** Message shown next to the field. */
    private String info = "验证通过";
}
