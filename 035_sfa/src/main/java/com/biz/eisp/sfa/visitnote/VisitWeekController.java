/*
 * Serves the weekly visit pages: both handlers put the week labels "1" through "52" into the model
 * as "columNames" and return a fixed view path.
 */
package com.biz.eisp.sfa.visitnote;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * Title: Controlller
 * Description: 拜访周志
 *
 */
@Controller
@RequestMapping("/visitWeekController")
public class VisitWeekController {

    @RequestMapping("weekPoitManager")
    public String weekPoitManager(HttpServletRequest request, Model model) {
        List<String> list = new ArrayList<String>();
        // The exclusive bound 53 yields 52 string labels, "1" to "52", one per week column.
        for (int i = 1; i < 53; i++) {
            list.add(i + "");
        }
        model.addAttribute("columNames", list);
        return "com/biz/eisp/sfa/visitnote/weekPoitManager";
    }

    @RequestMapping("weekPoitProgress")
    public String weekPoitProgress(HttpServletRequest request, Model model) {
        List<String> list = new ArrayList<String>();
        // Matches the manager list exactly, so both weekly views get the same columns.
        for (int i = 1; i < 53; i++) {
            list.add(i + "");
        }
        model.addAttribute("columNames", list);
        return "com/biz/eisp/sfa/visitnote/weekPoitProgress";
    }
}
