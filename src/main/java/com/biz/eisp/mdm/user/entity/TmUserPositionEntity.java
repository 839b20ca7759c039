/*
 * Maps one row of tm_r_user_position, linking a user to a position with a main or part-time flag,
 * start and end dates and a status. Both links are lazy many-to-one joins on user_id and
 * position_id, so reading getTmUser or getTmPosition after the persistence context closes fails.
 * TmUserEntityToTmUserVo reads this table with SQL, ordering by is_main.
 */
package com.biz.eisp.mdm.user.entity;

import com.biz.eisp.base.common.identity.IdEntity;
import com.biz.eisp.mdm.position.entity.TmPositionEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * A user's hold of a position (TM_R_USER_POSITION): main ("0") or part-time ("1"), with its
 * validity dates.
 */
@Entity
@Table(name = "tm_r_user_position")
public class TmUserPositionEntity extends IdEntity implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private TmUserEntity tmUser;
	private TmPositionEntity tmPosition;
	/** Globals.Main_Position_Type "0" main, Globals.PartTime_Position_Type "1" part-time */
	private String isMain;
	/**
	 * Dates are only stored; nothing here checks that start precedes end or that today lies
	 * between them.
	 */
	private Date startDate;
	private Date endDate;
	/** 009 valid */
	private String status;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_id")
	public TmUserEntity getTmUser() {
		return tmUser;
	}

	public void setTmUser(TmUserEntity tmUser) {
		this.tmUser = tmUser;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "position_id")
	public TmPositionEntity getTmPosition() {
		return tmPosition;
	}

	public void setTmPosition(TmPositionEntity tmPosition) {
		this.tmPosition = tmPosition;
	}

	@Column(name = "is_main")
	public String getIsMain() {
		return isMain;
	}

	public void setIsMain(String isMain) {
		this.isMain = isMain;
	}

	@Column(name = "start_date")
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	@Column(name = "end_date")
	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
