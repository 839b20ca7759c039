package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of warehouse and position; its further columns are extension columns configured per table
 * (extendTableName TM_WARE_POSITION).
 */
@Entity
@Table(name = "TM_WARE_POSITION")
public class TmWarePositionEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
}
