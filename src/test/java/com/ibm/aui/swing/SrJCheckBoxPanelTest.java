/*
 * Paints a panel that is both selected and partial into an off-screen 200 by 30 image, then checks
 * that painting did not clear the selection.
 */
package com.ibm.aui.swing;

import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class SrJCheckBoxPanelTest
{
    @Test
    public void paintingAPartialCheckBoxKeepsItSelected()
    {
        SrJCheckBoxPanel panel = new SrJCheckBoxPanel();
        panel.setSelected(true);
        panel.setCheckboxPartial(true);
        panel.setSize(200, 30);
        panel.doLayout();
        panel.paint(new BufferedImage(200, 30, BufferedImage.TYPE_INT_RGB).getGraphics());
        assertTrue(panel.checkboxIsSelected());
    }
}
