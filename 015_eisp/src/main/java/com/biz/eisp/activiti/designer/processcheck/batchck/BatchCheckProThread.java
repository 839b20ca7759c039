/*
 * Runs batch checks in the background: it keeps taking user lists from the shared deal object
 * until that returns null, and passes each list on in slices of at most five users.
 */
package com.biz.eisp.activiti.designer.processcheck.batchck;

import java.util.List;

public class BatchCheckProThread extends Thread {

    private BatchCheckProDeal deal;

    private int batchSize = 5;

    public BatchCheckProThread(BatchCheckProDeal deal) {
        this.deal = deal;
    }

    @Override
    public void run() {
        while (true) {
            List<String> users = deal.getUsers();
            if (users == null) {
                break;
            }
            // This is ceiling division: 12 users give 12/5+1 = 3 slices, [0,5), [5,10) and
            // [10,12).
            int batchNum = users.size() % batchSize == 0 ? (users.size() / batchSize) : (users.size() / batchSize + 1);
            for (int i = 0; i < batchNum; i++) {
                int startNum = i * batchSize;
                int endNum = startNum + batchSize;
                endNum = endNum > users.size() ? users.size() : endNum;
                try {
                    // A failing slice is only printed, and the remaining slices still run.
                    deal.batchChecks(users.subList(startNum, endNum));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

}
