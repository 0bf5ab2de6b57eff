/*
 * Stand-in for the missing UI toolkit (see README.md, "stubs/"): written for this project from its callers.
 */
package com.ibm.aui.swing;

import java.io.File;
import java.net.URL;
import java.util.MissingResourceException;

import javax.swing.ImageIcon;

/**
 * Finds images on the class path.
 */
public class SrSystemResourceFinder
{
    /**
     * Loads an image from the class path, first with the given loader, then with the loader of
     * this class. A leading slash is ignored.
     *
     * @param file   the resource path of the image
     * @param loader the loader to try first, or null
     * @return the image
     * @throws MissingResourceException when the image can't be found
     */
    public static ImageIcon getImageResource(String file, ClassLoader loader)
    {
        URL url = findResource(file, loader);
        if (url == null)
        {
            throw new MissingResourceException("Image not found: " + file,
                                               SrSystemResourceFinder.class.getName(),
                                               file == null ? "" : file);
        }
        return new ImageIcon(url);
    }

    /**
     * Loads the image of an image source: a resource on the class path, otherwise a file.
     *
     * @return the image, or null when the source can't be found
     */
    public static ImageIcon getIconFromSrc(String src, ClassLoader loader)
    {
        if (src == null)
        {
            return null;
        }
        URL url = findResource(src, loader);
        if (url != null)
        {
            return new ImageIcon(url);
        }
        File f = new File(src);
        if (f.isFile())
        {
            return new ImageIcon(f.getPath());
        }
        return null;
    }

    /**
     * @return the URL of the resource, or null
     */
    private static URL findResource(String file, ClassLoader loader)
    {
        if (file == null || file.length() == 0)
        {
            return null;
        }
        String path = file;
        while (path.startsWith("/"))
        {
            path = path.substring(1);
        }
        URL url = null;
        if (loader != null)
        {
            url = loader.getResource(path);
        }
        if (url == null)
        {
            ClassLoader own = SrSystemResourceFinder.class.getClassLoader();
            if (own != null && own != loader)
            {
                url = own.getResource(path);
            }
        }
        return url;
    }
}
