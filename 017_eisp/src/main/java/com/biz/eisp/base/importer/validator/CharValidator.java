/*
 * Accepts any text passing the shared required, length and mask checks, returning it unchanged.
 */
package com.biz.eisp.base.importer.validator;

import com.biz.eisp.base.importer.DataField;

/**
 * 字符串验证器
 * 
 **/
class CharValidator extends AbstractValidator {

	public CharValidator(DataField field) {
		super(field);
	}

	@Override
	protected boolean validateFormat() {
		return true;
	}

}
