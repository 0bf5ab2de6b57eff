package com.ibm.aui.swing;

import com.ibm.aui.DataException;
import com.ibm.aui.Renderer;
import com.ibm.aui.shared.CmActionElement;
import com.ibm.aui.shared.CmDataGroupElement;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The default listener used for processing COMPLETE commands.
 * Listener processes the COMPLETE command by storing all values,
 * notifying all RendererDataCompleteListeners and notifying all
 * RendererActionListeners.  Disposes of the renderer if there are no
 * RendererActionListeners.
 */
public class SrCompleteListener implements ActionListener 
{
    private Renderer m_renderer;
    
    public SrCompleteListener(Renderer r)
    {
        m_renderer = r;
    }
    
    /*
     * @see ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent e) 
    {
		SrSwingRenderer swingRenderer = (SrSwingRenderer) m_renderer;
        try
        {
            m_renderer.storeAllValues();
        }
        catch( DataException de )
        {
            // An SrDataException ends processing without logging; any other data exception is
            // logged. In both cases listeners are not notified.
            if( de instanceof SrDataException )
            {
                return;
            }
            else
            {
                SwingLogger.getLogger().severe( de.toString() ) ;        
                return ;
            }
        }
        try
        {
            ((SrSwingRenderer)m_renderer).notifySelectionChanged( ((SrSwingRenderer)m_renderer).m_sdd.getRootElement());
        }
        catch( DataException de)
        {
            SwingLogger.getLogger().severe( de.toString() ) ;        
            return ;
        }
        
        // The source component's name must be the name of an action element in the data
        // definition; otherwise the cast fails or cae is null.
        CmActionElement cae = (CmActionElement)((SrSwingRenderer)m_renderer).m_sdd.getElement(((Component)e.getSource()).getName()) ;                            
        CmDataGroupElement dge = cae.getOwningDataGroup();
        
        // Notify the registered data complete listeners.
		swingRenderer.callRendererDataCompleteListeners(dge, dge.getInitialBinding(), null);
                
        // Notify all RendererActionListeners of this completed action event.
		swingRenderer.callRendererActionListeners(cae, "COMPLETE", cae.getBinding(), null);                

        // With no registered action listeners, dispose of the renderer here.
        if(((SrSwingRenderer)m_renderer).m_rendererActionListeners.size() == 0)
        {
            ((SrSwingRenderer)m_renderer).dispose();
        }      
    }
    
    /**
     * Copyright string
     */
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2006";
    }
}
