package com.biz.eisp.postman.response.entity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * knl_response_third: the third level response row of a saved request, with the same columns as the second level.
 */
@Table(name = "knl_response_third")
@Data
@EqualsAndHashCode(callSuper = true)
public class KnlResponseThirdEntity extends KnlResponseSecondEntity implements Serializable {

	/**
	 * This class inherits headId, all fifty slots and superSign. Only the table name differs from
	 * the second level.
	 */
	private static final long serialVersionUID = 1L;
}
