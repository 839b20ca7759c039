/*
 * Serves the visit information pages: each handler returns a fixed view path, and the two monthly
 * handlers also put a list of month labels into the model as "columNames".
 */
package com.biz.eisp.sfa.visitnote;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * Title: Controlller 拜访信息
 * 
 */
@Scope("prototype")
@Controller
@RequestMapping("/visitInfoController")
public class VisitInfoController {

    @RequestMapping("goVisitMain")
    public String goVisitMain(HttpServletRequest request, Model model) {
        return "com/biz/eisp/sfa/visitnote/visitInfoList";
    }

    @RequestMapping("pointManagerTab")
    public String pointManagerTab(HttpServletRequest request, Model model) {
        return "com/biz/eisp/sfa/visitnote/pointManagerTab";
    }

    @RequestMapping("pointProgressTab")
    public String pointProgressTab(HttpServletRequest request, Model model) {
        return "com/biz/eisp/sfa/visitnote/pointProgressTab";
    }

    @RequestMapping("monthPoitManager")
    public String monthPoitManager(HttpServletRequest request, Model model) {
        // Builds the twelve string labels "1" through "12"; the loop bound 13 is exclusive, so
        // changing it changes the number of columns the monthly manager view receives.
        List<String> list = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            list.add(i + "");
        }
        model.addAttribute("columNames", list);
        return "com/biz/eisp/sfa/visitnote/monthPoitManager";
    }

    @RequestMapping("monthPoitProgress")
    public String monthPoitProgress(HttpServletRequest request, Model model) {
        // Same twelve labels as the manager page, built separately; both pages read "1" to "12"
        // under the same attribute name.
        List<String> list = new ArrayList<String>();
        for (int i = 1; i < 13; i++) {
            list.add(i + "");
        }
        model.addAttribute("columNames", list);
        return "com/biz/eisp/sfa/visitnote/monthPoitProgress";
    }
}
