// Stand-in for the employee panel of the maker's HRM module, which is not part of this project.
package com.vg.hrm.ui;

import javax.swing.JPanel;

public class EmployeePanel extends JPanel {

    public EmployeePanel() {
        super();
    }
}
