package com.ibm.aui.swing;

import javax.swing.ImageIcon;

/**
 * Item in a list, table or tree: a name and title from the superclass, plus an optional icon,
 * image URI and hint text.
 */
public class SrItemDescriptor
    extends SrAbstractDescriptor
{
   private ImageIcon m_imageIcon;
   private String m_imageSrc;
   private String m_hintText = null;

   // Constructors

   /**
    * Construct an empty SrItemDescriptor object.
    */
   public SrItemDescriptor()
   {
      // Empty
   }

   /**
    * Construct an SrItemDescriptor object
    *
     *@param name  Name (key) of the item
     *@param title  User visible title for item
    */
   public SrItemDescriptor(String    name,
                           String    title)
   {
      super(name, title);
   }

   /**
    * Construct a full SrItemDescriptor object
    *
    *@param name  Name (key) of the item
    *@param title  User visible title for item
    *@param imageIcon  User visible icon for item
    *@param uri  URI for item, usually image
    */
   public SrItemDescriptor(String    name,
                           String    title,
                           ImageIcon imageIcon,
                           String    uri)
   {
      // Icon and URI are stored as given; either may be null.
      super(name, title);
      this.m_imageIcon = imageIcon;
      this.m_imageSrc = uri;
   }

   /**
    * Construct an item descriptor and fill in the description fields
    *
    *@param name  Name (key) of item
    *@param title  User visible title for item
    *@param handlerTasks  Definition of task to execute when this item is
    * selected
    */
   public SrItemDescriptor(String                name,
                           String                title,
                           SrHandlerTask[]       handlerTasks)
   {
      super(name, title, handlerTasks);
   }

   /**
    * Construct a full SrItemDescriptor object.
    *
    *@param name  Name (key) of the item
    *@param title  User visible title for item
    *@param imageIcon  User visible icon for item
    *@param uri  URI for item, usually image
    *@param handlerTasks  Array of SrHandlerTasks to be executed should the user
    *                    select this item.
    */
   public SrItemDescriptor(String                name,
                           String                title,
                           ImageIcon             imageIcon,
                           String                uri,
                           SrHandlerTask[]       handlerTasks)
   {
      // Same as the four-argument constructor, plus handler tasks for selection.
      super(name, title, handlerTasks);
      this.m_imageIcon = imageIcon;
      this.m_imageSrc = uri;
   }

   // Methods

   /**
    * @return Icon associated with this object.
    */
   public ImageIcon getImageIcon()
   {
      // With no icon set but a URI present, the icon is loaded from the URI on every call and
      // never cached, using the class loader of the item's data element.
      if (m_imageIcon == null && m_imageSrc != null) {
          ClassLoader classLoader = SrUtility.getClassLoaderFromCmDataElement(getDataElement());
          return SrSystemResourceFinder.getIconFromSrc(m_imageSrc, classLoader);
      }
      else
         return m_imageIcon;
   }

   /**
    * Sets the Icon associated with this object.
    *
    *@param imageIcon  Icon to be associated with this object.
    */
   public void setImageIcon(ImageIcon imageIcon)
   {
      this.m_imageIcon = imageIcon;
   }

   /**
    *@return URI of image associated with this object.
    */
   public String getImageSrc()
   {
      return m_imageSrc;
   }

   /**
    * Sets URI of image associated with this object.
    *
    *@param imageSrc  String containing URI of image to be associated with this
    * object
    */
   public void setImageSrc(String imageSrc)
   {
      // Clearing the icon makes the next getImageIcon call load the new URI instead of returning
      // an icon for the old one.
      this.m_imageSrc = imageSrc;
      this.m_imageIcon = null;
   }

   /**
    * @return Hint text associated with this object
    */
   public String getHintText()
   {
      return m_hintText;
   }

   /**
    * Sets hint text to be associated with this object
    *
    *@param hintText  String containing text to be associated with this object
    */
   public void setHintText(String hintText)
   {
      this.m_hintText = hintText;
   }

   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
