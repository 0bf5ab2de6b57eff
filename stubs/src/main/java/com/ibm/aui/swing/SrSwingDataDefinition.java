/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import com.ibm.aui.DataElement;
import com.ibm.aui.shared.CmActionElement;
import com.ibm.aui.shared.CmDataElement;
import com.ibm.aui.shared.CmDataGroupElement;
import com.ibm.aui.shared.CmDataItemElement;
import com.ibm.aui.shared.CmElement;
import com.ibm.aui.shared.CmEnumerationElement;
import com.ibm.aui.shared.CmImageElement;
import com.ibm.aui.shared.CmTableElement;
import com.ibm.aui.shared.CmTreeElement;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The elements of one group of a view definition, found by name. A view definition
 * ("com.ibm.tcp.TCPIP" is read from com/ibm/tcp/TCPIP.auiml) holds groups and panels; a group
 * holds its panels, or refers to a panel defined at the top with &lt;panel ref="..."/&gt;. Every
 * element of a panel is known by PANEL.ELEMENT; a radio button of a radio group by PANEL.RB_NAME.
 */
public class SrSwingDataDefinition
{
    private Hashtable m_elements = new Hashtable();
    private Vector m_panels = new Vector();
    private CmDataGroupElement m_root;

    /**
     * Reads the group of a view definition.
     * @return null when the definition has no such group
     * @throws Exception when the definition can't be found or read
     */
    public static SrSwingDataDefinition load(String auiml, String groupName, ClassLoader loader) throws Exception
    {
        Element document;
        String resource = auiml.replace('.', '/') + ".auiml";
        InputStream in = loader.getResourceAsStream(resource);
        if (in == null)
            throw new Exception("View definition " + resource + " not found");
        try
        {
            document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        finally
        {
            in.close();
        }
        Element group = findChild(document, "group", groupName);
        if (group == null)
            group = findChild(document, "panel", groupName);
        if (group == null)
            return null;
        SrSwingDataDefinition sdd = new SrSwingDataDefinition();
        sdd.m_root = (CmDataGroupElement) sdd.read(document, group, null, null);
        if (group.getTagName().equals("panel"))
        {
            // A panel opened as a group of its own is a panel group with that one panel.
            CmDataGroupElement root = new CmDataGroupElement("GROUP", groupName);
            copyAttributes(group, root);
            root.setAttribute("kind", "panel");
            root.addChild(sdd.m_root);
            sdd.m_root = root;
        }
        return sdd;
    }

    private static Element findChild(Element parent, String tag, String name)
    {
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            Node node = nodes.item(i);
            if (node instanceof Element && ((Element) node).getTagName().equals(tag)
                && name.equals(((Element) node).getAttribute("name")))
                return (Element) node;
        }
        return null;
    }

    private static void copyAttributes(Element from, CmElement to)
    {
        NamedNodeMap attributes = from.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
            to.setAttribute(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
    }

    /** Reads one XML element and its children into the element model. */
    private CmElement read(Element document, Element xml, CmDataGroupElement panel, CmElement owner)
    {
        String tag = xml.getTagName();
        if (tag.equals("panel") && xml.hasAttribute("ref"))
        {
            Element defined = findChild(document, "panel", xml.getAttribute("ref"));
            if (defined == null)
                throw new IllegalArgumentException("Panel " + xml.getAttribute("ref") + " is not defined");
            xml = defined;
        }
        String name = xml.getAttribute("name");
        String qualified = (panel == null || name.length() == 0) ? name : panel.getName() + "." + name;
        CmElement element;
        if (tag.equals("group") || tag.equals("panel"))
        {
            element = new CmDataGroupElement(tag.toUpperCase(), name);
            if (tag.equals("panel"))
            {
                panel = (CmDataGroupElement) element;
                m_panels.addElement(element);
            }
        }
        else if (tag.equals("button"))
            element = new CmActionElement("BUTTON", qualified, panel);
        else if (tag.equals("table"))
            element = new CmTableElement("TABLE", qualified);
        else if (tag.equals("tree"))
            element = new CmTreeElement("TREE", qualified);
        else if (tag.equals("combo") || tag.equals("radios"))
            element = new CmEnumerationElement(tag.toUpperCase(), qualified);
        else if (tag.equals("column"))
        {
            // A column's tag is its data type; its name is TABLE_title.
            String type = xml.hasAttribute("type") ? xml.getAttribute("type").toUpperCase() : "STRING";
            String columnName = owner.getName() + "_" + xml.getAttribute("title");
            if (type.equals("IMAGE"))
                element = new CmImageElement(type, columnName);
            else if (xml.getElementsByTagName("choice").getLength() > 0)
                element = new CmEnumerationElement(type, columnName);
            else
                element = new CmDataItemElement(type, columnName);
        }
        else
            element = new CmDataItemElement(tag.toUpperCase(), qualified);
        copyAttributes(xml, element);
        if (!tag.equals("column") && !tag.equals("choice"))
            m_elements.put(qualified, element);

        NodeList nodes = xml.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++)
        {
            if (!(nodes.item(i) instanceof Element))
                continue;
            CmElement child = read(document, (Element) nodes.item(i), panel, element);
            if (element instanceof CmTableElement && ((Element) nodes.item(i)).getTagName().equals("column"))
                ((CmTableElement) element).getRowStructure().addChild(child);
            else
                element.addChild(child);
        }
        return element;
    }

    public CmElement getElement(String name)
    {
        return name == null ? null : (CmElement) m_elements.get(name);
    }

    /**
     * Finds an element by PANEL.ELEMENT, by a group or panel name, or by its bare name in any panel
     * of the group.
     */
    public CmElement findElement(String name)
    {
        CmElement element = getElement(name);
        if (element == null && name != null && name.indexOf('.') < 0)
        {
            for (int i = 0; i < m_panels.size() && element == null; i++)
                element = getElement(((CmElement) m_panels.elementAt(i)).getName() + "." + name);
        }
        return element;
    }

    /** Adds an element the renderer makes itself, such as the OK button of a window. */
    void addElement(CmElement element)
    {
        m_elements.put(element.getName(), element);
    }

    public CmElement getRootElement()
    {
        return m_root;
    }

    /** @return the panels of the group, in the order of the definition */
    public Vector getPanels()
    {
        return m_panels;
    }

    public DataElement[] getChildElements(DataElement element)
    {
        Vector children = new Vector();
        Vector all = ((CmElement) element).getChildren();
        for (int i = 0; i < all.size(); i++)
        {
            if (all.elementAt(i) instanceof CmDataElement)
                children.addElement(all.elementAt(i));
        }
        DataElement[] result = new DataElement[children.size()];
        children.copyInto(result);
        return result;
    }
}
