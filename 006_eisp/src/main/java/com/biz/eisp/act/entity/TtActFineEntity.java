package com.biz.eisp.act.entity;

import com.biz.eisp.base.pojo.glob.entity.BaseEntity;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**活动调整罚款信息表
 * @Title: Entity
 * @Description: tt_act_fine
 * @Description: 活动调整罚款信息表
 */

@Table(name = "tt_act_fine")
@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class TtActFineEntity extends BaseEntity implements Serializable {


	/**活动编号*/
	private String actCode;
	/**活动科目*/
	private String actSubclassCode;
	/**稽查材料*/
	private String auditMaterial;
	/**稽查材料名称*/
	private String auditMaterialName;
	/**活动类型*/
	private String actType;

}
