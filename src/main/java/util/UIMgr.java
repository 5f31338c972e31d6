/*
 * Central store of the texts and icon types the application's dialogs use, plus static helpers
 * that show them through JOptionPane and place dialogs on screen. Each confirm helper asks a
 * yes/no question and returns the option code JOptionPane reports. Each message helper shows a
 * one-button notice and returns nothing. The placement helpers read the full screen size from the
 * default Toolkit and the dialogs' current sizes, then call setLocation, so a dialog should
 * already have its final size before they run. The class has no instance state.
 */
package util;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class UIMgr {
    
    /**
     * Passed straight through as JOptionPane's messageType argument.
     */
    public static final int CONFIRM_MSG_ICON = JOptionPane.QUESTION_MESSAGE;
    /**
     * Like CONFIRM_MSG_ICON, these alias JOptionPane message types one for one.
     */
    public static final int INFO_MSG_ICON = JOptionPane.INFORMATION_MESSAGE;
    public static final int ERROR_MSG_ICON = JOptionPane.ERROR_MESSAGE;
    public static final int WARNING_MSG_ICON = JOptionPane.WARNING_MESSAGE;
    public static final int PLAIN_MSG_ICON = JOptionPane.PLAIN_MESSAGE;
    
    /**
     * Texts come in pairs: the *_MSG string is the dialog body and the matching *_MSGDLG_TITLE
     * string is its title bar.
     */
    public static final String NO_JOURNAL_ENTRIES_MSG = "No journal entries found.";
    public static final String NO_JOURNAL_ENTRIES_MSGDLG_TITLE = "INFO";   //INFOrmation
    
    public static final String CONFIRM_CLOSE_TXDLG_MSG = "Close this transaction form?";
    public static final String CONFIRM_CLOSE_TXDLG_MSGDLG_TITLE = "CONFIRM FORM CLOSING";
    
    public static final String CONFIRM_POST_MSG = "Post/Lock this transaction?";
    public static final String CONFIRM_POST_MSGDLG_TITLE = "CONFIRM POSTING";
    
    public static final String CONFIRM_UNPOST_MSG = "Unpost/Unlock this transaction?";
    public static final String CONFIRM_UNPOST_MSGDLG_TITLE = "CONFIRM UNPOSTING";
    
    public static final String CONFIRM_VOID_MSG = "Void this transaction?";
    public static final String CONFIRM_VOID_MSGDLG_TITLE = "CONFIRM VOIDING";
    
    public static final String CONFIRM_UNVOID_MSG = "Unvoid this transaction?";
    public static final String CONFIRM_UNVOID_MSGDLG_TITLE = "CONFIRM UNVOIDING";
    
    public static final String CONFIRM_DELETE_SELECTION_MSG = "Delete selected record?";
    public static final String CONFIRM_DELETE_SELECTION_MSGDLG_TITLE = "CONFIRM DELETE";
    
    public static final String CONFIRM_EXIT_APP_MSG = "Exit this application?";
    public static final String CONFIRM_EXIT_APP_MSGDLG_TITLE = "CONFIRM EXIT";
    
    public static final String DELETE_LONE_DETAIL_MSG = "Deleting lone transaction detail not allowed.";
    public static final String DELETE_LONE_DETAIL_MSGDLG_TITLE = "INVALID ACTION";
    
    /**
     * Same text and title as the CONFIRM_DELETE_SELECTION pair; likewise, the EXIT_APP pair
     * repeats CONFIRM_EXIT_APP.
     */
    public static final String DELETE_SELECTION_MSG = "Delete selected record?";
    public static final String DELETE_SELECTION_MSGDLG_TITLE = "CONFIRM DELETE";
    
    public static final String EXIT_APP_MSG = "Exit this application?";
    public static final String EXIT_APP_MSGDLG_TITLE = "CONFIRM EXIT";
    
    public static final String INVALID_DATES_MSG = "FROM date should be earlier than TO date.";
    public static final String INVALID_DATES_MSGDLG_TITLE = "INVALID INCLUSIVE DATES";
    
    public static final String INSUFFICIENT_INVENTORY_MSG = "Insufficient inventory.";
    public static final String INSUFFICIENT_INVENTORY_MSGDLG_TITLE = "WARNING";
    
    public static final String REUSING_REFNO_MSG =
            "Already Existing or Used Reference Number.";
    public static final String REUSING_REFNO_MSGDLG_TITLE =
            "INVALID REFERENCE NUMBER";
    
    public static final String REUSING_BARCODE_MSG =
            "Already Existing or Used Product Barcode.";
    public static final String REUSING_BARCODE_MSGDLG_TITLE =
            "INVALID PRODUCT BARCODE";
    
    public static final String EMPTY_FIELDS_MSG = "Please, fill-in empty fields.";
    public static final String EMPTY_FIELDS_MSGDLG_TITLE = "INCOMPLETE INPUT DATA";
    
    /**
     * One shared title serves all the failure messages that follow, which have no titles of their
     * own.
     */
    public static final String FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE = "WARNING";
    public static final String FAILED_INSERT_RECORD_MSG = "Failed to insert new record.";
    public static final String FAILED_UPDATE_RECORD_MSG = "Failed to update record.";
    public static final String FAILED_DELETE_RECORD_MSG = "Failed to delete record.";
    
    public static final String FAILED_INSERT_TRANSACTION_MSG = "Failed to INSERT NEW Transaction.";
    public static final String FAILED_UPDATE_TRANSACTION_MSG = "Failed to UPDATE Transaction.";
    public static final String FAILED_DELETE_TRANSACTION_MSG = "Failed to DELETE Transaction.";
    public static final String FAILED_POST_MSG = "Failed to POST Transaction.";
    public static final String FAILED_UNPOST_MSG = "Failed to UNPOST Transaction.";
    public static final String FAILED_VOID_MSG = "Failed to VOID Transaction.";
    public static final String FAILED_UNVOID_MSG = "Failed to UNVOID Transaction.";
    
    /**
     * Has no trailing punctuation, since showFailedToPrintMessageDialog appends a caller suffix to
     * it.
     */
    public static final String FAILED_PRINTING_MSG = "Failed to PRINT";
    
    public static final String FAILED_INSERT_DETAIL_MSG = "Failed to INSERT NEW Detail.";
    public static final String FAILED_UPDATE_DETAIL_MSG = "Failed to UPDATE Detail.";
    public static final String FAILED_DELETE_DETAIL_MSG = "Failed to DELETE Detail.";
    
    /**
     * Shared title for the three success messages below.
     */
    public static final String SUCCESSFUL_DB_DATA_MANIPULATION_MSGDLG_TITLE = "MESSAGE";
    public static final String SUCCESSFUL_INSERT_RECORD_MSG = "New record successfully inserted.";
    public static final String SUCCESSFUL_UPDATE_RECORD_MSG = "Record successfully updated.";
    public static final String SUCCESSFUL_DELETE_RECORD_MSG = "Record successfully deleted.";
    
    public static final String ADD_ANOTHER_DETAIL_MSG = "Add more detail?";
    public static final String ADD_ANOTHER_DETAIL_MSGDLG_TITLE = "CONFIRM ADD";
    
    public static final String PROCESS_COMPLETED_MSG = "Process completed.";
    public static final String PROCESS_COMPLETED_MSGDLG_TITLE = "MESSAGE";
    
    /**
     * Key names held as display text only; nothing in this class binds them to keys.
     */
    public static final String ADD_FXNKEY_TXT = "F1";
    public static final String EDIT_FXNKEY_TXT = "F2";
    public static final String VOID_FXNKEY_TXT = "F4";
    public static final String POST_FXNKEY_TXT = "F7";
    public static final String VIEWJE_FXNKEY_TXT = "F9";//(journal entries)
    public static final String PRINT_FXNKEY_TXT = "F10";
    public static final String ADD2_FXNKEY_TXT = "F11";
    public static final String EDIT2_FXNKEY_TXT = "F12";
    
    public static final String DELETE_FXNKEY_TXT = "F8";
    public static final String SEARCH_FXNKEY_TXT = "F3";
    public static final String SELECT_FXNKEY_TXT = "F5";
    public static final String REFRESH_FXNKEY_TXT = "F6";
    

    /**
     * Returns JOptionPane.YES_OPTION or NO_OPTION, or CLOSED_OPTION when the window is closed
     * without a choice. A null parent centres the dialog on a default frame.
     */
    public static int showCloseTxDlgConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_CLOSE_TXDLG_MSG,
                        CONFIRM_CLOSE_TXDLG_MSGDLG_TITLE, 
                        JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
    
    /**
     * Shows the same message, title, buttons and icon as showCloseTxDlgConfirmDialog and returns
     * the same codes.
     */
    public static int showCloseTxConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_CLOSE_TXDLG_MSG,
                        CONFIRM_CLOSE_TXDLG_MSGDLG_TITLE, 
                        JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
    
    
    /**
     * As with every confirm helper here, only YES_OPTION means confirm; closing the window gives
     * CLOSED_OPTION, not NO_OPTION.
     */
    public static int showVoidTxConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_VOID_MSG,
                        CONFIRM_VOID_MSGDLG_TITLE, JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
    

    public static int showUnVoidTxConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_UNVOID_MSG,
                        CONFIRM_UNVOID_MSGDLG_TITLE, JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
    
    public static int showPostTxConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_POST_MSG,
                        CONFIRM_POST_MSGDLG_TITLE, JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }

    public static int showUnPostTxConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_UNPOST_MSG,
                        CONFIRM_UNPOST_MSGDLG_TITLE, JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
    
    public static int showAddAnotherDetailConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, ADD_ANOTHER_DETAIL_MSG,
                        ADD_ANOTHER_DETAIL_MSGDLG_TITLE, JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }
        
    public static int showDeleteSelectionConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, CONFIRM_DELETE_SELECTION_MSG,
                        CONFIRM_DELETE_SELECTION_MSGDLG_TITLE, 
                        JOptionPane.YES_NO_OPTION,
                        UIMgr.CONFIRM_MSG_ICON);
    }

    /**
     * Blocks until OK is pressed, like each message helper here, because JOptionPane message
     * dialogs are modal.
     */
    public static void showDeleteLoneSelectionMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, DELETE_LONE_DETAIL_MSG,
                        DELETE_LONE_DETAIL_MSGDLG_TITLE, 
                        UIMgr.INFO_MSG_ICON);
    }

    /**
     * Each failure helper pairs its own message with the shared WARNING title and the error icon.
     */
    public static void showFailedInsertTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_INSERT_TRANSACTION_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedUpdateTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_UPDATE_TRANSACTION_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }

    public static void showFailedVoidTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_VOID_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedUnVoidTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_UNVOID_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedPostTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_POST_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedUnPostTxMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_UNPOST_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedInsertTxDetailMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_INSERT_DETAIL_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedUpdateTxDetailMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_UPDATE_DETAIL_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    public static void showFailedDeleteTxDetailMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, FAILED_DELETE_DETAIL_MSG,
                        FAILED_DB_DATA_MANIPULATION_MSGDLG_TITLE,
                        UIMgr.ERROR_MSG_ICON);
    }
    
    /**
     * txNameAndOrDot is joined with no separator, so it must bring its own leading space and
     * ending: " Invoice." gives "Failed to PRINT Invoice.", and null gives "Failed to PRINTnull".
     */
    public static void showFailedToPrintMessageDialog(Component parentComponent, String txNameAndOrDot) {
        String msg = FAILED_PRINTING_MSG + txNameAndOrDot;
        JOptionPane.showMessageDialog(parentComponent, msg,
                        "PRINTING ERROR",
                        UIMgr.ERROR_MSG_ICON);
    }
    
    /**
     * Uses fixed text and title rather than the constants above.
     */
    public static void showUnderConstructionMessageDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, "Under Construction.",
                "MESSAGE", UIMgr.INFO_MSG_ICON);
    }
    

    /**
     * Treats the two dialogs as one block, using their total width and the taller height, centres
     * that block, and puts rightDlg flush against leftDlg's right edge. On a 1920x1080 screen with
     * 800x500 and 600x700 dialogs, the block is 1400x700, so leftDlg goes to (260, 190) and
     * rightDlg to (1060, 190). rightDlg may be null.
     */
    public static void centerToScreen(JDialog leftDlg, JDialog rightDlg) {
        int x=0;
        int y=0;
        
        //get x axis point
        int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int displayWidth = leftDlg.getWidth();
        if (rightDlg != null) {
            displayWidth = leftDlg.getWidth() + rightDlg.getWidth();
        }

        // A block wider than the screen is pinned to the left edge rather than given a negative x.
        if ( displayWidth > screenWidth ){
            x = 0;
        }else{
            x = (screenWidth - displayWidth) / 2;
        }
        
        //get y axis point
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        int displayHeight = leftDlg.getHeight();
        if (rightDlg != null) {
            if (leftDlg.getHeight() > rightDlg.getHeight()) 
                displayHeight = leftDlg.getHeight();
            else
                displayHeight = rightDlg.getHeight();
        }


        // Same rule vertically: a block taller than the screen gets its top edge at 0.
        if ( displayHeight > screenHeight ){
            y = 0;
        }else{
            y = (screenHeight - displayHeight) / 2;
        }
        
        leftDlg.setLocation(x, y);
        if (rightDlg != null) 
            rightDlg.setLocation(x+leftDlg.getWidth(), y);

    }
        
    /**
     * Places rightDlg beside the component using its getX and getY, unlike the next method, which
     * uses getLocationOnScreen. x starts at the component's right edge. If that point is past the
     * screen width, x falls back to the component's left x, and if x is still negative the dialog
     * is centred horizontally. For a component at x 1200 and 800 wide on a 1920 screen, 2000 is
     * too wide, so x becomes 1200.
     */
    public static void setDialogLocationExposingComponent(Component component, JDialog rightDlg) {
        int x=0;
        int y=0;
        
        int componentX = component.getX();
        int componentY = component.getY();
        int componentWidth = component.getWidth();
        int componentHeight = component.getHeight();
        
        int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        
        x = componentX + componentWidth;
        
        if ( x > screenWidth ) 
            x -= componentWidth;
        
        if ( x < 0 ) {
            x = (screenWidth - rightDlg.getWidth()) / 2;
        }
        
        // The check uses the dialog's bottom edge; when it fits, y is the component's own y.
        y = componentY;
        // When the dialog would run off the bottom, y moves up by the component's height plus the
        // dialog's height. With y 800, height 100 and a 400-high dialog on a 1080 screen, 1200 is
        // too low, so y becomes 300.
        if ( componentY + rightDlg.getHeight() > screenHeight ) 
            y = componentY - componentHeight - rightDlg.getHeight();
        
        rightDlg.setLocation(x, y);
    }
        
    /**
     * Puts the dialog below the component with left edges aligned, or with right edges aligned if
     * that would pass the right screen edge. It tries the same two placements above only when the
     * dialog does not fit below. If nothing fits, it returns without moving the dialog, which
     * keeps its old location. getLocationOnScreen needs the component to be showing, or AWT throws
     * IllegalComponentStateException.
     */
    public static void setDialogLocationRelativeToComponent(Component component, JDialog dialog) {
        int x=0;
        int y=0;
        
        Point ptComponent = component.getLocationOnScreen();
        int componentX = ptComponent.x;
        int componentY = ptComponent.y;
        int componentWidth = component.getWidth();
        int componentHeight = component.getHeight();
        int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        int dialogHeight = dialog.getHeight();
        int dialogWidth = dialog.getWidth();
        
        // Bottom edge the dialog would have if placed directly under the component.
        y = componentY+componentHeight+dialogHeight;
        if (y <= screenHeight) {//lower part of component
            x = componentX+dialogWidth;
            // The dialog's right edge when its left edge matches the component's.
            if (x <= screenWidth) {//right part of component
                dialog.setLocation(componentX, componentY+componentHeight);
                return;
            } else {//left part of component
                // Right-aligns the dialog with the component; this fails only when the dialog is
                // wider than the space left of the component's right edge.
                x = componentX+componentWidth-dialogWidth;
                if (x >= 0) {
                    dialog.setLocation(x, componentY+componentHeight);
                    return;
                }
            }
        } else {//upper part of component
            // Take a component at (100, 900), 30 high, a 300x200 dialog and a 1080 screen: below
            // needs 1130, so y becomes 700 here. Since 400 fits within the width, the dialog goes
            // to (100, 700).
            y = componentY-dialogHeight;
            if ( y >= 0 ) {
                x = componentX+dialogWidth;
                if (x <= screenWidth) {//right part of component
                    dialog.setLocation(componentX, y);
                    return;
                } else {//left part of component
                    x = componentX+componentWidth-dialogWidth;
                    if (x >= 0) {
                        dialog.setLocation(x, y);
                        return;
                    }
                }
            } 
        }
    }
    
    /**
     * Gives the same result as centerToScreen(dlg, null): a dialog larger than the screen is
     * pinned to 0 on that axis, otherwise it is centred, so a 600x400 dialog on 1920x1080 lands at
     * (660, 340).
     */
    public static void centerToScreen(JDialog dlg) {
        int x=0;
        int y=0;
        
        //get x axis point
        int screenWidth = java.awt.Toolkit.getDefaultToolkit().getScreenSize().width;
        int displayWidth = dlg.getWidth();
        if ( displayWidth > screenWidth ){
            x = 0;
        }else{
            x = (screenWidth - displayWidth) / 2;
        }
        
        //get y axis point
        int screenHeight = java.awt.Toolkit.getDefaultToolkit().getScreenSize().height;
        int displayHeight = dlg.getHeight();


        if ( displayHeight > screenHeight ){
            y = 0;
        }else{
            y = (screenHeight - displayHeight) / 2;
        }
        
        dlg.setLocation(x, y);
    }
    
}
