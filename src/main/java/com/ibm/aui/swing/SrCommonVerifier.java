package com.ibm.aui.swing;

import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmDataElement;

import java.awt.Component;

import javax.swing.InputVerifier;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;

/**
 * Base class for the input verifiers; subclasses override verify.
 */
public abstract class SrCommonVerifier extends InputVerifier
{
	CmDataElement m_wde;
	Renderer m_renderer;
	boolean m_force = false;
	boolean m_storeForce = false;
	boolean m_showError = true;
	
	public void setDataElement(CmDataElement wde){
		m_wde = wde;
	}
	
	/**
	 * Both force flags hold only for the duration of this verify call and are reset afterwards, so
	 * later plain verify calls are unaffected.
	 */
	public boolean verifyForce(JComponent component, boolean storeForce){
		m_force = true;
		m_storeForce = storeForce;
		boolean result = verify(component);
		m_force = false;
		m_storeForce = false;
		return result;
	}
	
	public boolean verifyForce(JComponent component){
		m_force = true;
		boolean result = verify(component);
		m_force = false;
		return result;
	}
	
	public void setShowError(boolean val){
		m_showError = val;
	}
	
	// A suppressed error is skipped once; later errors are shown again.
	public void putUpErrorMsg(String name, String errorMessage, JComponent input, SrComponentDescriptor cd, Renderer renderer, int titleInput){
		// When errors are hidden, exactly one error is skipped and display is switched back on.
		if (!m_showError){
			m_showError = true;
			return;
		}
		SrStringVerifier.putUpError(name,errorMessage,input,cd,renderer,titleInput);
	}

	public boolean isComboPopUp(Component input){
		// Is an editable combo box associated with the table editor key press? 
		// If so, then return. We don't want the arrow key to cause/trigger an error. 
		if (input.getParent() instanceof JTable){
			return false;
		}
		Component combo = null;
		if (input instanceof JComboBox){
			combo = input;
		}else if (input.getParent() instanceof JComboBox){
			combo = input.getParent();
		}
		if (combo != null && ((JComboBox)combo).isPopupVisible() ){
			return true;
		}
		return false;
	}
	/**
	 * Overridden by subclasses; returns false by default.
	 */
	public boolean verify(JComponent input){
		return false;
	}
    /**
     * Copyright string
     */
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2006";
    }
}
