package com.ibm.aui.swing;

import javax.swing.ImageIcon;

/**
 * This class stores information for each choice in a ComboBoxComponent,
 * including an optional image given as an icon or as an image source.
 */
public class SrChoiceDescriptor extends SrAbstractDescriptor
{
	private ImageIcon m_imageIcon = null;

	private String m_imageSrc = null;

	/**
	 * Constructor for SrChoiceDescriptor.
	 * 
	 */
	public SrChoiceDescriptor()
	{
		super();
	}

	/**
	 * Constructor for SrChoiceDescriptor.
	 * 
	 */
	public SrChoiceDescriptor(String name, String title)
	{
		super(name, title);
	}

	/**
	 * Constructor for SrChoiceDescriptor.
	 * 
	 */
    public SrChoiceDescriptor(String name, String title, ImageIcon imageIcon, String uri)
    {
        super(name, title);
        m_imageIcon = imageIcon;
        m_imageSrc = uri; 
    }

	/**
	 * Constructor for SrChoiceDescriptor.
	 * 
	 */
	public SrChoiceDescriptor(
		String name,
		String title,
		SrHandlerTask[] handlerTasks)
	{
		super(name, title, handlerTasks);
	}

	/**
	 * Constructor for SrChoiceDescriptor.
	 * 
	 */
    public SrChoiceDescriptor(String name, String title, ImageIcon imageIcon, String uri, SrHandlerTask[] handlerTasks)
    {
        super(name, title, handlerTasks);
        m_imageIcon = imageIcon;
        m_imageSrc = uri;        
    }

    /**
     * Gets the imageIcon associated with this choice.
     * 
     * @return imageIcon The image used in the combo box. If the <uri> tag is
     *      not provided, and ImageIcon was not previously set, then null is
     *      returned.
     */
    public ImageIcon getImageIcon()
    {
        // Without an icon, build one from the image source
        if ((m_imageIcon == null) && (m_imageSrc != null))
        {
        	ClassLoader classLoader = SrUtility.getClassLoaderFromCmDataElement(getDataElement());
            return SrSystemResourceFinder.getIconFromSrc(m_imageSrc, classLoader);
        }
        else
        {
            return m_imageIcon;
        }
    }

    /**
     * Sets the imageIcon for the descriptor. This will be returned any time
     * getImageIcon is called. The image source is reset.
     */
    public void setImageIcon(ImageIcon imageIcon)
    {
        m_imageIcon = imageIcon;

        // Set the uri to null.
        m_imageSrc = null;
    }

	/**
	 * Gets the imageSrc that will be used to create an ImageIcon. This is the
	 * value of the <uri>tag.
	 * @return imageSrc The URI for the image or null if not provided.
	 */
	public String getImageSrc()
	{
		return m_imageSrc;
	}

	/**
	 * Sets the imageSrc for the descriptor. This will be used any time
	 * getImageIcon is called.  Setting this value will reset the ImageIcon
	 * that was previously set.
	 */
	public void setImageSrc(String imageSrc)
	{
		// Clearing the icon makes getImageIcon build the image from this source.
		m_imageIcon = null;
		m_imageSrc = imageSrc;
	}
    /**
     * Copyright string
     */
    private static String getCopyright()
    {
        return "(C)Copyright Example Vendor 2000-2006";
    }

}
