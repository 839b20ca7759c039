package com.biz.eisp.base.common.identity;

import java.io.Serializable;

import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.UUIDHexGenerator;

/**
 * Keeps the id an IdInitEntity already carries; generates a UUID when it has none.
 */
public class AssignedOrUuidGenerator extends UUIDHexGenerator {

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object obj) {
		if (obj instanceof IdInitEntity) {
			String id = ((IdInitEntity) obj).getId();
			// A blank or whitespace-only id counts as none; any other value is kept as it is.
			if (id != null && !id.trim().isEmpty()) {
				return id;
			}
		}
		// Other entity types always get a new UUID hex string.
		return super.generate(session, obj);
	}
}
