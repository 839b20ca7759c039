/*
 * Holds one row of the ta_process_node_auth_pro table: an id marked as the key, the process
 * definition id, the process node id, the parent process id, and ten button string slots, btn1 to
 * btn10. Every field is a nullable String that is set and read through plain accessors with no
 * checks. equals, hashCode and toString each walk all fourteen fields in the same order. Two
 * instances are therefore equal only when every field matches, and equal instances always get the
 * same hash.
 */
package com.biz.eisp.activiti.designer.processconf.entity;

import java.io.Serializable;

import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 流程按钮
 */
@Table(name = "ta_process_node_auth_pro")
public class TaProcessNodeAuthProEntity implements Serializable {
	/**
	 * Key column for the table mapping. Unlike the other fields it is protected, so subclasses and
	 * classes in this package can read it directly.
	 */
	@Id
	protected String id;
	/**主键关联的流程定义id**/
	private String procDefId;
	/**流程节点id**/
	private String processNodeId;
	/**父ID**/
	private String processId;
	
	/*按钮*/
	private String btn1;
	/**
	 * btn2 through btn10 are independent slots like btn1; nothing here limits their values or ties
	 * one slot to another.
	 */
	private String btn2;
	private String btn3;
	private String btn4;
	private String btn5;
	private String btn6;
	private String btn7;
	private String btn8;
	private String btn9;
	private String btn10;

	public String getId() {
		return this.id;
	}

	public String getProcDefId() {
		return this.procDefId;
	}

	public String getProcessNodeId() {
		return this.processNodeId;
	}

	public String getProcessId() {
		return this.processId;
	}

	public String getBtn1() {
		return this.btn1;
	}

	public String getBtn2() {
		return this.btn2;
	}

	public String getBtn3() {
		return this.btn3;
	}

	public String getBtn4() {
		return this.btn4;
	}

	public String getBtn5() {
		return this.btn5;
	}

	public String getBtn6() {
		return this.btn6;
	}

	public String getBtn7() {
		return this.btn7;
	}

	public String getBtn8() {
		return this.btn8;
	}

	public String getBtn9() {
		return this.btn9;
	}

	public String getBtn10() {
		return this.btn10;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setProcDefId(final String procDefId) {
		this.procDefId = procDefId;
	}

	public void setProcessNodeId(final String processNodeId) {
		this.processNodeId = processNodeId;
	}

	public void setProcessId(final String processId) {
		this.processId = processId;
	}

	public void setBtn1(final String btn1) {
		this.btn1 = btn1;
	}

	public void setBtn2(final String btn2) {
		this.btn2 = btn2;
	}

	public void setBtn3(final String btn3) {
		this.btn3 = btn3;
	}

	public void setBtn4(final String btn4) {
		this.btn4 = btn4;
	}

	public void setBtn5(final String btn5) {
		this.btn5 = btn5;
	}

	public void setBtn6(final String btn6) {
		this.btn6 = btn6;
	}

	public void setBtn7(final String btn7) {
		this.btn7 = btn7;
	}

	public void setBtn8(final String btn8) {
		this.btn8 = btn8;
	}

	public void setBtn9(final String btn9) {
		this.btn9 = btn9;
	}

	public void setBtn10(final String btn10) {
		this.btn10 = btn10;
	}

	/**
	 * Field-by-field equality: identity short-circuits first, then the type and canEqual checks
	 * run, then each of the fourteen fields is compared in declaration order, returning false at
	 * the first mismatch.
	 */
	@SuppressWarnings("all")
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof TaProcessNodeAuthProEntity)) {
			return false;
		}
		final TaProcessNodeAuthProEntity other = (TaProcessNodeAuthProEntity) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain instances of this class.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		final Object this$id = getId();
		final Object other$id = other.getId();
		// Two nulls count as equal, and a null on only one side is a mismatch; otherwise
		// String.equals decides, so the comparison is case-sensitive. The same pattern repeats for
		// every field below.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		final Object this$procDefId = getProcDefId();
		final Object other$procDefId = other.getProcDefId();
		if (this$procDefId == null ? other$procDefId != null
				: !this$procDefId.equals(other$procDefId)) {
			return false;
		}
		final Object this$processNodeId = getProcessNodeId();
		final Object other$processNodeId = other.getProcessNodeId();
		if (this$processNodeId == null ? other$processNodeId != null
				: !this$processNodeId.equals(other$processNodeId)) {
			return false;
		}
		final Object this$processId = getProcessId();
		final Object other$processId = other.getProcessId();
		if (this$processId == null ? other$processId != null
				: !this$processId.equals(other$processId)) {
			return false;
		}
		final Object this$btn1 = getBtn1();
		final Object other$btn1 = other.getBtn1();
		if (this$btn1 == null ? other$btn1 != null : !this$btn1.equals(other$btn1)) {
			return false;
		}
		final Object this$btn2 = getBtn2();
		final Object other$btn2 = other.getBtn2();
		if (this$btn2 == null ? other$btn2 != null : !this$btn2.equals(other$btn2)) {
			return false;
		}
		final Object this$btn3 = getBtn3();
		final Object other$btn3 = other.getBtn3();
		if (this$btn3 == null ? other$btn3 != null : !this$btn3.equals(other$btn3)) {
			return false;
		}
		final Object this$btn4 = getBtn4();
		final Object other$btn4 = other.getBtn4();
		if (this$btn4 == null ? other$btn4 != null : !this$btn4.equals(other$btn4)) {
			return false;
		}
		final Object this$btn5 = getBtn5();
		final Object other$btn5 = other.getBtn5();
		if (this$btn5 == null ? other$btn5 != null : !this$btn5.equals(other$btn5)) {
			return false;
		}
		final Object this$btn6 = getBtn6();
		final Object other$btn6 = other.getBtn6();
		if (this$btn6 == null ? other$btn6 != null : !this$btn6.equals(other$btn6)) {
			return false;
		}
		final Object this$btn7 = getBtn7();
		final Object other$btn7 = other.getBtn7();
		if (this$btn7 == null ? other$btn7 != null : !this$btn7.equals(other$btn7)) {
			return false;
		}
		final Object this$btn8 = getBtn8();
		final Object other$btn8 = other.getBtn8();
		if (this$btn8 == null ? other$btn8 != null : !this$btn8.equals(other$btn8)) {
			return false;
		}
		final Object this$btn9 = getBtn9();
		final Object other$btn9 = other.getBtn9();
		if (this$btn9 == null ? other$btn9 != null : !this$btn9.equals(other$btn9)) {
			return false;
		}
		final Object this$btn10 = getBtn10();
		final Object other$btn10 = other.getBtn10();
		if (this$btn10 == null ? other$btn10 != null : !this$btn10.equals(other$btn10)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for this class and any subclass; a subclass that adds fields can override it to
	 * return false for plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TaProcessNodeAuthProEntity;
	}

	@SuppressWarnings("all")
	public int hashCode() {
		// Starts at 1 and folds each field in as result * 59 + h, where h is the field's hashCode,
		// or 43 when the field is null. The arithmetic wraps on int overflow, which does no harm
		// to a hash value.
		final int PRIME = 59;
		int result = 1;
		final Object $id = getId();
		// Example: with every field null, the first step gives 1 * 59 + 43 = 102, the second gives
		// 102 * 59 + 43 = 6061, and so on through btn10.
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $procDefId = getProcDefId();
		result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
		final Object $processNodeId = getProcessNodeId();
		result = result * PRIME + ($processNodeId == null ? 43 : $processNodeId.hashCode());
		final Object $processId = getProcessId();
		result = result * PRIME + ($processId == null ? 43 : $processId.hashCode());
		final Object $btn1 = getBtn1();
		result = result * PRIME + ($btn1 == null ? 43 : $btn1.hashCode());
		final Object $btn2 = getBtn2();
		result = result * PRIME + ($btn2 == null ? 43 : $btn2.hashCode());
		final Object $btn3 = getBtn3();
		result = result * PRIME + ($btn3 == null ? 43 : $btn3.hashCode());
		final Object $btn4 = getBtn4();
		result = result * PRIME + ($btn4 == null ? 43 : $btn4.hashCode());
		final Object $btn5 = getBtn5();
		result = result * PRIME + ($btn5 == null ? 43 : $btn5.hashCode());
		final Object $btn6 = getBtn6();
		result = result * PRIME + ($btn6 == null ? 43 : $btn6.hashCode());
		final Object $btn7 = getBtn7();
		result = result * PRIME + ($btn7 == null ? 43 : $btn7.hashCode());
		final Object $btn8 = getBtn8();
		result = result * PRIME + ($btn8 == null ? 43 : $btn8.hashCode());
		final Object $btn9 = getBtn9();
		result = result * PRIME + ($btn9 == null ? 43 : $btn9.hashCode());
		final Object $btn10 = getBtn10();
		result = result * PRIME + ($btn10 == null ? 43 : $btn10.hashCode());
		return result;
	}

	@SuppressWarnings("all")
	public String toString() {
		// Null fields print as the text null, because string concatenation turns a null reference
		// into that word; the field order matches equals and hashCode.
		return "TaProcessNodeAuthProEntity(id=" + getId() + ", procDefId=" + getProcDefId()
				+ ", processNodeId=" + getProcessNodeId() + ", processId=" + getProcessId()
				+ ", btn1=" + getBtn1() + ", btn2=" + getBtn2() + ", btn3=" + getBtn3()
				+ ", btn4=" + getBtn4() + ", btn5=" + getBtn5() + ", btn6=" + getBtn6()
				+ ", btn7=" + getBtn7() + ", btn8=" + getBtn8() + ", btn9=" + getBtn9()
				+ ", btn10=" + getBtn10() + ")";
	}
}
