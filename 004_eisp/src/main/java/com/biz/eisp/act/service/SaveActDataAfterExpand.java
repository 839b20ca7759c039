/*
 * A hook called with the same ActData after the activity-audit save has completed.
 */
package com.biz.eisp.act.service;

import com.biz.eisp.pay.act.ActData;

public interface SaveActDataAfterExpand {
    void saveActDataAfter(ActData actData);
}
