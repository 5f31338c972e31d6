/*
 * Unit tests of the F-key bar that attach a Gui.recorder proxy, which appends each callback's name
 * to calls and answers saves with the given boolean. The tests then click buttons and compare the
 * labels and the Search, Select and Refresh action states.
 */
package panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import listener.AddEditSearchSelectRefreshListener;

import org.junit.Test;

import testsupport.Gui;

public class AddEditSearchSelectRefreshPanelTest {

    private final AddEditSearchSelectRefreshPanel panel = new AddEditSearchSelectRefreshPanel();
    private final List<String> calls = new ArrayList<>();

    private String state() {
        // The letters S, C and R mark enabled actions, so "---" means all three are off.
        return panel.getAddButtonText() + "/" + panel.getEditButtonText() + " "
                + (panel.getSearchAction().isEnabled() ? "S" : "-") + (panel.getSelectAction().isEnabled() ? "C" : "-")
                + (panel.getRefreshAction().isEnabled() ? "R" : "-");
    }

    @Test
    public void searchSelectRefreshReachTheListener() {
        panel.setActionListener(Gui.recorder(AddEditSearchSelectRefreshListener.class, calls, true));
        panel.getSearchButton().doClick();
        panel.getSelectButton().doClick();
        panel.getRefreshButton().doClick();
        assertEquals(List.of("onSearch", "onSelect", "onRefresh"), calls);
        assertEquals(KeyEvent.VK_H, panel.getSearchButton().getMnemonic());
        assertEquals(KeyEvent.VK_C, panel.getSelectButton().getMnemonic());
    }

    @Test
    public void addEditCycleObeysTheSaveResult() {
        panel.setActionListener(Gui.recorder(AddEditSearchSelectRefreshListener.class, calls, false));
        // With saves refused, the second Add click keeps the bar open, and the Edit button, now
        // reading Cancel, ends the add.
        panel.getAddButton().doClick();
        assertEquals("F2  Save/F4  Cancel ---", state());
        panel.getAddButton().doClick();
        assertEquals("F2  Save/F4  Cancel ---", state());
        panel.getEditButton().doClick();
        assertEquals("F2  Add/F4  Edit SCR", state());
        panel.getEditButton().doClick();
        assertEquals("F2  Cancel/F4  Save ---", state());
        // The new recorder shares calls, so the list spans both listeners; this one accepts the
        // save that ends the edit.
        panel.setActionListener(Gui.recorder(AddEditSearchSelectRefreshListener.class, calls, true));
        panel.getEditButton().doClick();
        assertEquals("F2  Add/F4  Edit SCR", state());
        // Edit, then Cancel on the Add button, then an add that saves.
        panel.getEditButton().doClick();
        panel.getAddButton().doClick();
        panel.getAddButton().doClick();
        panel.getAddButton().doClick();
        assertEquals("F2  Add/F4  Edit SCR", state());
        assertEquals(List.of("onAdd", "onSaveAdd", "onCancelAdd", "onEdit", "onSaveEdit", "onEdit", "onCancelEdit",
                "onAdd", "onSaveAdd"), calls);
    }

    @Test
    public void searchSelectRefreshPanelHidesAddAndEdit() {
        // The Search-Select-Refresh preset hides Add and Edit but shows the other three.
        SearchSelectRefreshPanel hiding = new SearchSelectRefreshPanel();
        assertFalse(hiding.getAddButton().isVisible() || hiding.getEditButton().isVisible());
        assertTrue(hiding.getSearchButton().isVisible() && hiding.getSelectButton().isVisible()
                && hiding.getRefreshButton().isVisible());
    }
}
