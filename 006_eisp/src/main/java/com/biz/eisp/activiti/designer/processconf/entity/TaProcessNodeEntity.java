/*
 * Describes one node of a process, mapped to the ta_process_node table. It holds the owning
 * process both as a TaProcessEntity and as a processId string, the node name and code, role and
 * position codes, three Integer fields sign, sort and filter, two jump-target node ids, and lists
 * of process variables and node listeners. The owning process object and both lists start
 * non-null, so a freshly built node can be filled in without null checks until a setter replaces
 * them. Getters hand back the stored objects themselves. equals, hashCode and toString cover the
 * fifteen fields declared here and nothing held in IdEntity.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import com.biz.eisp.activiti.designer.businessconf.entity.TaProcessVariableEntity;
import com.biz.eisp.base.IdEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Table;
import javax.persistence.Transient;

/**流程节点**/
@Table(name = "ta_process_node")
public class TaProcessNodeEntity extends IdEntity implements Serializable {
	/**
	 * Pinned so that Java serialization does not compute a version from the class shape; changing
	 * it makes previously serialized nodes unreadable.
	 */
	private static final long serialVersionUID = 7607567366428339251L;
	/**
	 * Starts as an empty TaProcessEntity rather than null, so getTaProcessEntity returns an object
	 * until setTaProcessEntity is given null. It is kept separately from processId, and nothing
	 * here keeps the two in step.
	 */
	private TaProcessEntity taProcessEntity = new TaProcessEntity();//流程
	private String processId;
	/**
	 * Marked transient for persistence, so it is not stored as a column, yet it still takes part
	 * in equals, hashCode and toString.
	 */
	@Transient
	private String processName;//流程
	private String processNodeName;// 节点名称
	private String processNodeCode;// 节点编码
	private String modelandview;
	private String roleCode;//角色
	/**
	 * Both lists start empty, and their setters replace them rather than copy into them.
	 */
	private List<TaProcessVariableEntity> taProcessVariableEntityList = new ArrayList<TaProcessVariableEntity>();//流程变量
	private List<TaRProcessNodeListenerEntity> taRProcessNodeListenerEntityList = new ArrayList<TaRProcessNodeListenerEntity>();
	private String positionCode;//职位
	/**
	 * sign, sort and filter are boxed Integers, so each can be null, and equals compares them by
	 * value rather than by reference.
	 */
	private Integer sign;//标识
	private Integer sort;//节点顺序
	private Integer filter;//驳回标识
	/**
	 * The two jump targets are stored as plain node id strings; nothing here checks that they name
	 * a real node.
	 */
	private String nullJumpNode;// 为空跳转到节点id
	private String duplicateJumpNode;// 重复跳转到节点id

	public TaProcessEntity getTaProcessEntity() {
		return this.taProcessEntity;
	}

	public String getProcessId() {
		return this.processId;
	}

	public String getProcessName() {
		return this.processName;
	}

	public String getProcessNodeName() {
		return this.processNodeName;
	}

	public String getProcessNodeCode() {
		return this.processNodeCode;
	}

	public String getModelandview() {
		return this.modelandview;
	}

	public String getRoleCode() {
		return this.roleCode;
	}

	/**
	 * Returns the stored list itself. Adding to it changes this node and, because the list feeds
	 * hashCode, also changes the node's hash.
	 */
	public List<TaProcessVariableEntity> getTaProcessVariableEntityList() {
		return this.taProcessVariableEntityList;
	}

	public List<TaRProcessNodeListenerEntity> getTaRProcessNodeListenerEntityList() {
		return this.taRProcessNodeListenerEntityList;
	}

	public String getPositionCode() {
		return this.positionCode;
	}

	public Integer getSign() {
		return this.sign;
	}

	public Integer getSort() {
		return this.sort;
	}

	public Integer getFilter() {
		return this.filter;
	}

	public String getNullJumpNode() {
		return this.nullJumpNode;
	}

	public String getDuplicateJumpNode() {
		return this.duplicateJumpNode;
	}

	public void setTaProcessEntity(final TaProcessEntity taProcessEntity) {
		this.taProcessEntity = taProcessEntity;
	}

	public void setProcessId(final String processId) {
		this.processId = processId;
	}

	public void setProcessName(final String processName) {
		this.processName = processName;
	}

	public void setProcessNodeName(final String processNodeName) {
		this.processNodeName = processNodeName;
	}

	public void setProcessNodeCode(final String processNodeCode) {
		this.processNodeCode = processNodeCode;
	}

	public void setModelandview(final String modelandview) {
		this.modelandview = modelandview;
	}

	public void setRoleCode(final String roleCode) {
		this.roleCode = roleCode;
	}

	/**
	 * Stores the given reference as is. Passing null makes the getter return null, which equals
	 * and hashCode then treat as a null field.
	 */
	public void setTaProcessVariableEntityList(
			final List<TaProcessVariableEntity> taProcessVariableEntityList) {
		this.taProcessVariableEntityList = taProcessVariableEntityList;
	}

	public void setTaRProcessNodeListenerEntityList(
			final List<TaRProcessNodeListenerEntity> taRProcessNodeListenerEntityList) {
		this.taRProcessNodeListenerEntityList = taRProcessNodeListenerEntityList;
	}

	public void setPositionCode(final String positionCode) {
		this.positionCode = positionCode;
	}

	public void setSign(final Integer sign) {
		this.sign = sign;
	}

	public void setSort(final Integer sort) {
		this.sort = sort;
	}

	public void setFilter(final Integer filter) {
		this.filter = filter;
	}

	public void setNullJumpNode(final String nullJumpNode) {
		this.nullJumpNode = nullJumpNode;
	}

	public void setDuplicateJumpNode(final String duplicateJumpNode) {
		this.duplicateJumpNode = duplicateJumpNode;
	}

	/**
	 * Compares the fifteen fields declared here in declaration order and stops at the first
	 * mismatch. super.equals is never called, so state held in IdEntity plays no part in the
	 * result.
	 */
	@SuppressWarnings("all")
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TaProcessNodeEntity)) {
			return false;
		}
		final TaProcessNodeEntity other = (TaProcessNodeEntity) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		// Delegates to TaProcessEntity.equals, so how the owning process is compared depends on
		// that class.
		final Object this$taProcessEntity = getTaProcessEntity();
		final Object other$taProcessEntity = other.getTaProcessEntity();
		if (this$taProcessEntity == null ? other$taProcessEntity != null
				: !this$taProcessEntity.equals(other$taProcessEntity)) {
			return false;
		}
		final Object this$processId = getProcessId();
		final Object other$processId = other.getProcessId();
		if (this$processId == null ? other$processId != null
				: !this$processId.equals(other$processId)) {
			return false;
		}
		final Object this$processName = getProcessName();
		final Object other$processName = other.getProcessName();
		if (this$processName == null ? other$processName != null
				: !this$processName.equals(other$processName)) {
			return false;
		}
		final Object this$processNodeName = getProcessNodeName();
		final Object other$processNodeName = other.getProcessNodeName();
		if (this$processNodeName == null ? other$processNodeName != null
				: !this$processNodeName.equals(other$processNodeName)) {
			return false;
		}
		final Object this$processNodeCode = getProcessNodeCode();
		final Object other$processNodeCode = other.getProcessNodeCode();
		if (this$processNodeCode == null ? other$processNodeCode != null
				: !this$processNodeCode.equals(other$processNodeCode)) {
			return false;
		}
		final Object this$modelandview = getModelandview();
		final Object other$modelandview = other.getModelandview();
		if (this$modelandview == null ? other$modelandview != null
				: !this$modelandview.equals(other$modelandview)) {
			return false;
		}
		final Object this$roleCode = getRoleCode();
		final Object other$roleCode = other.getRoleCode();
		if (this$roleCode == null ? other$roleCode != null
				: !this$roleCode.equals(other$roleCode)) {
			return false;
		}
		// List.equals compares element by element in order, so the same variables in a different
		// order make two nodes unequal.
		final Object this$taProcessVariableEntityList = getTaProcessVariableEntityList();
		final Object other$taProcessVariableEntityList = other.getTaProcessVariableEntityList();
		if (this$taProcessVariableEntityList == null ? other$taProcessVariableEntityList != null
				: !this$taProcessVariableEntityList.equals(other$taProcessVariableEntityList)) {
			return false;
		}
		final Object this$taRProcessNodeListenerEntityList = getTaRProcessNodeListenerEntityList();
		final Object other$taRProcessNodeListenerEntityList = other
				.getTaRProcessNodeListenerEntityList();
		if (this$taRProcessNodeListenerEntityList == null ? other$taRProcessNodeListenerEntityList != null
				: !this$taRProcessNodeListenerEntityList
						.equals(other$taRProcessNodeListenerEntityList)) {
			return false;
		}
		final Object this$positionCode = getPositionCode();
		final Object other$positionCode = other.getPositionCode();
		if (this$positionCode == null ? other$positionCode != null
				: !this$positionCode.equals(other$positionCode)) {
			return false;
		}
		// Integer.equals compares values, so two separately boxed 1000s are still equal here.
		final Object this$sign = getSign();
		final Object other$sign = other.getSign();
		if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) {
			return false;
		}
		final Object this$sort = getSort();
		final Object other$sort = other.getSort();
		if (this$sort == null ? other$sort != null : !this$sort.equals(other$sort)) {
			return false;
		}
		final Object this$filter = getFilter();
		final Object other$filter = other.getFilter();
		if (this$filter == null ? other$filter != null : !this$filter.equals(other$filter)) {
			return false;
		}
		final Object this$nullJumpNode = getNullJumpNode();
		final Object other$nullJumpNode = other.getNullJumpNode();
		if (this$nullJumpNode == null ? other$nullJumpNode != null
				: !this$nullJumpNode.equals(other$nullJumpNode)) {
			return false;
		}
		final Object this$duplicateJumpNode = getDuplicateJumpNode();
		final Object other$duplicateJumpNode = other.getDuplicateJumpNode();
		if (this$duplicateJumpNode == null ? other$duplicateJumpNode != null
				: !this$duplicateJumpNode.equals(other$duplicateJumpNode)) {
			return false;
		}
		return true;
	}

	/**
	 * Overrides the inherited canEqual so that only TaProcessNodeEntity instances and its
	 * subclasses pass the check in equals.
	 */
	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof TaProcessNodeEntity;
	}

	@SuppressWarnings("all")
	public int hashCode() {
		// Same scheme as the field order in equals: start at 1, then for each field take result *
		// 59 plus its hash, or plus 43 for a null field.
		final int PRIME = 59;
		int result = 1;
		// With the default empty TaProcessEntity, this term comes from that object's own hashCode,
		// so even a new node's hash depends on TaProcessEntity.
		final Object $taProcessEntity = getTaProcessEntity();
		result = result * PRIME + ($taProcessEntity == null ? 43 : $taProcessEntity.hashCode());
		final Object $processId = getProcessId();
		result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
		final Object $processName = getProcessName();
		result = result * PRIME + ($processName == null ? 43 : $processName.hashCode());
		final Object $processNodeName = getProcessNodeName();
		result = result * PRIME + ($processNodeName == null ? 43 : $processNodeName.hashCode());
		final Object $processNodeCode = getProcessNodeCode();
		result = result * PRIME + ($processNodeCode == null ? 43 : $processNodeCode.hashCode());
		final Object $modelandview = getModelandview();
		result = result * PRIME + ($modelandview == null ? 43 : $modelandview.hashCode());
		final Object $roleCode = getRoleCode();
		result = result * PRIME + ($roleCode == null ? 43 : $roleCode.hashCode());
		final Object $taProcessVariableEntityList = getTaProcessVariableEntityList();
		result = result * PRIME
				+ ($taProcessVariableEntityList == null ? 43 : $taProcessVariableEntityList
						.hashCode());
		final Object $taRProcessNodeListenerEntityList = getTaRProcessNodeListenerEntityList();
		// Uses the literal 59, the same value as PRIME, so this step folds in exactly like the
		// others. An empty list hashes to 1, so if the first eight terms give r, this step yields
		// r * 59 + 1.
		result = result
				* 59
				+ ($taRProcessNodeListenerEntityList == null ? 43
						: $taRProcessNodeListenerEntityList.hashCode());
		final Object $positionCode = getPositionCode();
		result = result * PRIME + ($positionCode == null ? 43 : $positionCode.hashCode());
		final Object $sign = getSign();
		result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
		final Object $sort = getSort();
		result = result * PRIME + ($sort == null ? 43 : $sort.hashCode());
		final Object $filter = getFilter();
		result = result * PRIME + ($filter == null ? 43 : $filter.hashCode());
		final Object $nullJumpNode = getNullJumpNode();
		result = result * PRIME + ($nullJumpNode == null ? 43 : $nullJumpNode.hashCode());
		final Object $duplicateJumpNode = getDuplicateJumpNode();
		result = result * PRIME + ($duplicateJumpNode == null ? 43 : $duplicateJumpNode.hashCode());
		return result;
	}

	@SuppressWarnings("all")
	public String toString() {
		// Prints the owning process and both lists through their own toString, so the output
		// length grows with the list contents.
		return "TaProcessNodeEntity(taProcessEntity=" + getTaProcessEntity() + ", processId="
				+ getProcessId() + ", processName=" + getProcessName() + ", processNodeName="
				+ getProcessNodeName() + ", processNodeCode=" + getProcessNodeCode()
				+ ", modelandview=" + getModelandview() + ", roleCode=" + getRoleCode()
				+ ", taProcessVariableEntityList=" + getTaProcessVariableEntityList()
				+ ", taRProcessNodeListenerEntityList=" + getTaRProcessNodeListenerEntityList()
				+ ", positionCode=" + getPositionCode() + ", sign=" + getSign() + ", sort="
				+ getSort() + ", filter=" + getFilter() + ", nullJumpNode=" + getNullJumpNode()
				+ ", duplicateJumpNode=" + getDuplicateJumpNode() + ")";
	}
}
