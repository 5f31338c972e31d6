/*
 * Defines a Select button action, built from stock values with mnemonic 'C' or from a caller-given
 * label, key and icon.
 */
package action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class SelectAction extends AbstractAction {

	@Override
	public void actionPerformed(ActionEvent e) {
	}
	
	public SelectAction(){
		putValue(NAME, "Select");
		putValue(MNEMONIC_KEY, new Integer('C'));
		putValue(SMALL_ICON, new ImageIcon("src/resources/icons/select1.png"));
	}
	
	
	/**
	 * Uppercase letters match their virtual key codes; lowercase 'c' gives 99, which is not VK_C
	 * (67).
	 */
	public SelectAction(String nameOfAction,char shortcutKey, String pathToImage){
		super();
		putValue(NAME,nameOfAction);
		putValue(MNEMONIC_KEY,new Integer(shortcutKey));
		putValue(SMALL_ICON, new ImageIcon(pathToImage));
	}
	
	/**
	 * Only the label is set; no mnemonic or icon.
	 */
	public SelectAction(String nameOfAction){
		super();
		putValue(NAME,nameOfAction);
	}

}
