// Plain stand-in for the game engine: reads a texture pack's XML from the assets for real.
package org.andengine.d.a.a.a.a.a;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.util.Xml;

import org.andengine.opengl.c.a_2;
import org.andengine.opengl.texture.TextureManager;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class c {
    private final String basePath;

    public c(TextureManager manager, String basePath) {
        this.basePath = basePath;
    }

    public b a(AssetManager assets, String file) throws org.andengine.d.a.a.a.a.a.a.a {
        try (InputStream in = assets.open(basePath + file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, null);
            a_2 texture = null;
            HashMap<Integer, k> regions = new HashMap<>();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if (parser.getName().equals("texture")) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the image's size is decoded, so the texture holds no pixels, unlike
                    // AndEngine's texture pack loader, which loads the image as a texture.
                    options.inJustDecodeBounds = true;
                    try (InputStream image = assets.open(basePath + parser.getAttributeValue(null, "file"))) {
                        BitmapFactory.decodeStream(image, null, options);
                    }
                    texture = new a_2(Math.max(0, options.outWidth), Math.max(0, options.outHeight));
                } else if (parser.getName().equals("textureregion")) {
                    if (texture == null) {
                        throw new XmlPullParserException("textureregion outside texture", parser, null);
                    }
                    // Attributes such as rotated and trimmed, which AndEngine's parser reads, are
                    // ignored here.
                    int id = Integer.parseInt(parser.getAttributeValue(null, "id"));
                    int x = Integer.parseInt(parser.getAttributeValue(null, "x"));
                    int y = Integer.parseInt(parser.getAttributeValue(null, "y"));
                    int width = Integer.parseInt(parser.getAttributeValue(null, "width"));
                    int height = Integer.parseInt(parser.getAttributeValue(null, "height"));
                    texture.putName(x, y, parser.getAttributeValue(null, "src"));
                    regions.put(id, new k(texture, x, y, width, height));
                }
            }
            if (texture == null) {
                throw new XmlPullParserException("no texture element in " + basePath + file);
            }
            return new b(texture, new j(regions));
        } catch (IOException | XmlPullParserException | NumberFormatException e) {
            throw new org.andengine.d.a.a.a.a.a.a.a(e);
        }
    }
}
