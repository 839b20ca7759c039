package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of product and position; its further columns are extension columns configured per table
 * (extendTableName TM_PRODUCT_POSITION).
 */
@Entity
@Table(name = "TM_PRODUCT_POSITION")
public class TmProductPositionEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
}
