package com.biz.eisp.mdm.relation.entity;

import com.biz.eisp.base.common.identity.IdEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Link of position and category; its further columns are extension columns configured per table
 * (extendTableName TM_POSITON_CATEGORY_RELATION).
 */
@Entity
@Table(name = "TM_POSITON_CATEGORY_RELATION")
public class TmPositionCategoryRelationEntity extends IdEntity {
	private static final long serialVersionUID = 1L;
}
