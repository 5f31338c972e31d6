/*
 * Unit tests of the Swing actions that check each action's label, mnemonic and icon file before
 * and after its state-changing calls. Every assertion compares a one-line summary built by state,
 * so a whole action is checked with one string. The tests cover the Add and Edit cycle through
 * Save and Cancel, the F-key prefixed forms, detail mnemonics, the Post and Void toggles, the
 * fixed and configurable actions, and AddAction's main method.
 */
package action;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.Action;
import javax.swing.ImageIcon;

import org.junit.Test;

public class ActionsTest {

    /** Label, mnemonic character and icon file of an action. */
    private static String state(Action action) {
        // Builds "label mnemonic icon"; a missing mnemonic or icon prints "-", and the icon
        // description loses its source-folder prefix, so new AddAction() reads "Add A add.png".
        Object mnemonic = action.getValue(Action.MNEMONIC_KEY);
        Object icon = action.getValue(Action.SMALL_ICON);
        return action.getValue(Action.NAME) + " "
                + (mnemonic == null ? "-" : String.valueOf((char) ((Integer) mnemonic).intValue())) + " "
                + (icon == null ? "-" : ((ImageIcon) icon).getDescription().replace("src/resources/icons/", ""));
    }

    @Test
    public void addAndEditCycleThroughSaveAndCancel() {
        AddAction add = new AddAction();
        EditAction edit = new EditAction();
        assertEquals("Add A add.png", state(add));
        assertEquals("Edit I edit.png", state(edit));
        // Starting an add makes Add read Save and Edit read Cancel; Save keeps mnemonic A while
        // Cancel takes N.
        add.onAdd();
        edit.onAdd();
        assertEquals("Save A save.png", state(add));
        assertEquals("Cancel N cancel1.png", state(edit));
        add.onSaveOrCancelAddEdit();
        edit.onSaveOrCancelAddEdit();
        // Starting an edit mirrors this: Add becomes Cancel and Edit becomes Save.
        add.onEdit();
        edit.onEdit();
        assertEquals("Cancel N cancel1.png", state(add));
        assertEquals("Save A save.png", state(edit));
        add.onSaveOrCancelAddEdit();
        edit.onSaveOrCancelAddEdit();
        assertEquals("Add A add.png", state(add));
        assertEquals("Edit I edit.png", state(edit));
    }

    @Test
    public void functionKeyFormsKeepTheirPrefix() {
        // The boolean forms keep the "F2  " and "F4  " prefix through every relabel.
        AddAction add = new AddAction(true);
        EditAction edit = new EditAction(true);
        assertEquals("F2  Add A add.png", state(add));
        assertEquals("F4  Edit I edit.png", state(edit));
        add.onAdd(true);
        edit.onAdd(true);
        assertEquals("F2  Save A save.png", state(add));
        assertEquals("F4  Cancel N cancel1.png", state(edit));
        add.onEdit(true);
        edit.onEdit(true);
        assertEquals("F2  Cancel N cancel1.png", state(add));
        assertEquals("F4  Save A save.png", state(edit));
        add.onSaveOrCancelAddEdit(true);
        edit.onSaveOrCancelAddEdit(true);
        assertEquals("F2  Add A add.png", state(add));
        assertEquals("F4  Edit I edit.png", state(edit));
        // Passing false drops the prefix, giving the plain labels.
        add.onAdd(false);
        edit.onEdit(false);
        assertEquals("Save A save.png", state(add));
        assertEquals("Save A save.png", state(edit));
        assertEquals("Add A add.png", state(new AddAction(false)));
    }

    @Test
    public void detailMnemonicsAfterSetUsedInDetail() {
        // Custom labels show at rest, but the save-or-cancel reset brings back the plain Add and
        // Edit labels rather than these.
        AddAction add = new AddAction("Add Item", "src/resources/icons/add.png");
        EditAction edit = new EditAction("Edit Item");
        add.setUsedInDetail();
        edit.setUsedInDetail();
        assertEquals("Add Item D add.png", state(add));
        assertEquals("Edit Item T edit.png", state(edit));
        add.onAdd();
        edit.onAdd();
        assertEquals("Save V save.png", state(add));
        assertEquals("Cancel L cancel1.png", state(edit));
        add.onEdit();
        edit.onEdit();
        assertEquals("Cancel L cancel1.png", state(add));
        assertEquals("Save V save.png", state(edit));
        add.onSaveOrCancelAddEdit();
        edit.onSaveOrCancelAddEdit();
        assertEquals("Add D add.png", state(add));
        assertEquals("Edit T edit.png", state(edit));
    }

    @Test
    public void postAndVoidToggle() {
        PostAction post = new PostAction();
        VoidAction voidAction = new VoidAction();
        assertEquals("Post P lock1.png", state(post));
        assertEquals("Void V void2.png", state(voidAction));
        // Each toggle swaps label and icon but keeps the mnemonic.
        post.setToUnPost();
        voidAction.setToUnvoid();
        assertEquals("UnPost P unlock1.png", state(post));
        assertEquals("UnVoid V unvoid2.png", state(voidAction));
        post.setToPost();
        voidAction.setToVoid();
        assertEquals("Post P lock1.png", state(post));
        assertEquals("Void V void2.png", state(voidAction));
    }

    @Test
    public void searchSelectRefreshAndTheFixedActions() {
        assertEquals("Search H search.png", state(new SearchAction()));
        assertEquals("Select C select1.png", state(new SelectAction()));
        assertEquals("Refresh R refreshblue16.png", state(new RefreshAction()));
        // Three-argument forms take label, mnemonic and icon as given, including a lowercase
        // mnemonic; one-argument forms set neither mnemonic nor icon, shown as "-".
        assertEquals("F3  Find f x.png", state(new SearchAction("F3  Find", 'f', "x.png")));
        assertEquals("F5  Pick k y.png", state(new SelectAction("F5  Pick", 'k', "y.png")));
        assertEquals("F6  Reload L z.png", state(new RefreshAction("F6  Reload", 'L', "z.png")));
        assertEquals("Find - -", state(new SearchAction("Find")));
        assertEquals("Pick - -", state(new SelectAction("Pick")));
        assertEquals("Reload - -", state(new RefreshAction("Reload")));
        // These actions have fixed labels, mnemonics and icons.
        assertEquals("Delete E delete.png", state(new DeleteAction()));
        assertEquals("Print R print1.png", state(new PrintAction()));
        assertEquals("View JE W viewje1.png", state(new ViewJEAction()));
    }

    @Test
    public void addActionMainPrintsItsIcon() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so main's printout can be read, and is put back in
        // finally even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            AddAction.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // The printed path lacks the leading src/ that the icon description carries.
        assertEquals("resources/icons/add.png", printed.toString().trim());
    }
}
