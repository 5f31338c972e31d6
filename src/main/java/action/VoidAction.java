/*
 * Defines a Void button action that toggles between Void and UnVoid, swapping label and icon while
 * the mnemonic stays 'V'.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class VoidAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	
	public VoidAction(){
		super();
		putValue(NAME,"Void");
		putValue(MNEMONIC_KEY, new Integer('V'));//alt + v
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/void2.png"));

	}
	
	/**
	 * Puts back exactly the constructor's values.
	 */
	public void setToVoid(){
		putValue(NAME,"Void");
		putValue(MNEMONIC_KEY, new Integer('V'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/void2.png"));

	}
	/**
	 * Switches the button to its reversing form; only the label and icon differ from the Void
	 * state.
	 */
	public void setToUnvoid(){
		putValue(NAME,"UnVoid");
		putValue(MNEMONIC_KEY, new Integer('V'));
		
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/unvoid2.png"));

	}

}
