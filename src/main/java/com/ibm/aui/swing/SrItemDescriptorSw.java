package com.ibm.aui.swing;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

/**
 * Definition of an item to be contained in a list, table or tree.
 */
public class SrItemDescriptorSw
    extends SrItemDescriptor
    implements SwingConstants
{
   /**
    * Defaults put the icon to the left and vertically centered.
    */
   private int m_iconPosition = LEFT;
   private int m_vIconPosition = CENTER;
   /**
    * Public flags are also read and written directly, bypassing the accessors.
    */
   public boolean m_masked = false;
   public boolean m_enabled = true;
   public boolean m_fixedFont = false;
   SrChoiceDescriptor[] m_choiceDescriptors;
   String m_captionText;

   // Constructors

   /**
    * Construct an empty SrItemDescriptorSw object.
    */
   public SrItemDescriptorSw()
   {
      // Empty
   }

   /**
    * Construct an SrItemDescriptorSw object
    *
     *@param name  Name (key) of the item
     *@param title  User visible title for item
    */
   public SrItemDescriptorSw(String    name,
                             String    title)
   {
      super(name, title);
   }

   /**
    * Construct a full SrItemDescriptorSw object
    *
    *@param name  Name (key) of the item
    *@param title  User visible title for item
    *@param imageIcon  User visible icon for item
    *@param uri  URI for item, usually image
    *@param hintText  Hint text for this item
    */
   public SrItemDescriptorSw(String    name,
                             String    title,
                             ImageIcon imageIcon,
                             String    uri,
                             String    hintText)
   {
      super(name, title, imageIcon, uri);
      // Hint text is set after the superclass constructor, since the superclass constructors take
      // no hint text.
      super.setHintText(hintText);
   }

   /**
    * Construct a full SrItemDescriptorSw object
    *
    *@param name               Name (key) of the item
    *@param title              User visible title for item
    *@param imageIcon          User visible icon for item
    *@param uri                URI for item, usually image
    *@param hintText           Hint text for this item
    *@param masked             True if item is masked (password-like)
    *@param choiceDescriptors  Descriptors for choice fields, if
    *                          this is a spin box.
    *@param captionText        Caption text for this item
    *@param enabled            True if item is enabled
    */
   public SrItemDescriptorSw(String                name,
                             String                title,
                             ImageIcon             imageIcon,
                             String                uri,
                             String                hintText,
                             boolean               masked,
                             SrChoiceDescriptor[]  choiceDescriptors,
                             String                captionText,
                             boolean               enabled)
   {
      // Icon positions stay at LEFT and CENTER with this constructor.
      super(name, title, imageIcon, uri);
      this.m_masked = masked;
      this.m_choiceDescriptors = choiceDescriptors;
      this.m_captionText = captionText;
      this.m_enabled = enabled;
      // Choice descriptors are stored by reference, not copied.
      super.setHintText(hintText);
   }

   /**
    * Construct a full SrItemDescriptorSw object
    *
    *@param name               Name (key) of the item
    *@param title              User visible title for item
    *@param imageIcon          User visible icon for item
    *@param uri                URI for item, usually image
    *@param iconPosition       Horizontal icon position for item
    *@param vIconPosition      Vertical icon position for item
    *@param hintText           Hint text for this item
    */
   public SrItemDescriptorSw(String                name,
                             String                title,
                             ImageIcon             imageIcon,
                             String                uri,
                             int                   iconPosition,
                             int                   vIconPosition,
                             String                hintText)
   {
      // Masked, enabled and choice fields keep their defaults: not masked, enabled, no choices.
      super(name, title, imageIcon, uri);
      this.m_iconPosition = iconPosition;
      this.m_vIconPosition = vIconPosition;
      super.setHintText(hintText);
   }

   // Methods

   /**
    * @return True if the content of this item is masked
    */
   public boolean isMasked()
   {
      return m_masked;
   }
   public boolean isEnabled()
   {
      return m_enabled;
   }

   /**
    * Sets this item's enabled state
    */
   public void setEnabled(boolean enabled)
   {
      this.m_enabled = enabled;
   }


   /**
    * @return Choice descriptors for this item if this is
    * a choice box. Otherwise null
    */
   public SrChoiceDescriptor[] getChoiceDescriptors()
   {
      return m_choiceDescriptors;
   }

   /**
    *@return URI of image associated with this object.
    */
   public String getImageFile()
   {
      // Same value as getImageSrc.
      return super.getImageSrc();
   }

   /**
    * Sets URI of image associated with this object.
    *
    *@param imageFile  String containing URI of image to be associated with this
    * object
    */
   public void setImageFile(String imageFile)
   {
      // Also clears any cached icon, so the icon is loaded from the new file.
      super.setImageSrc(imageFile);
   }

   /**
    * @return Hint text associated with this object
    */
   public String getHintText()
   {
      return super.getHintText();
   }

   /**
    * Sets hint text to be associated with this object
    *
    *@param hintText  String containing text to be associated with this object
    */
   public void setHintText(String hintText)
   {
      super.setHintText(hintText);
   }


   /**
    * @return Caption text for this item
    */
   public String getCaptionText()
   {
      return m_captionText;
   }

   /**
    * Sets caption text for this item
    */
   public void setCaptionText(String captionText)
   {
      this.m_captionText = captionText;
   }

   /**
    * @return Horizontal icon position for this item. One
    * of RIGHT, LEFT, CENTER.
    */
   public int getHorizontalIconPosition()
   {
      return m_iconPosition;
   }

   /**
    * Sets horizontal icon position for this item.
    *
    *@param hPos New position for this item. Must be one
    * of RIGHT, LEFT, CENTER.
    *@see getHorizontalIconPosition
    */
   public void setHorizontalIconPosition(int hPos)
   {
      // The value is not checked against RIGHT, LEFT or CENTER.
      this.m_iconPosition = hPos;
   }

   /**
    * @return Vertical icon position for this item. One
    * of TOP, BOTTOM, CENTER.
    */
   public int getVerticalIconPosition()
   {
      return m_vIconPosition;
   }

   /**
    * Sets vertical icon position for this item.
    *
    *@param vPos New position for this item. Must be one
    * of TOP, BOTTOM, CENTER.
    *@see getVerticalIconPosition
    */
   public void setVerticalIconPosition(int vPos)
   {
      // The value is not checked against TOP, BOTTOM or CENTER.
      this.m_vIconPosition = vPos;
   }

   private static String getCopyright() {
      return "(C)Copyright Example Vendor 2000-2006";
   }
}
