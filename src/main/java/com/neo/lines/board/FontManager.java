/*
 * Builds four sizes of one TrueType font from the game's assets and keeps them in public fields of
 * a lazily created singleton, for scenes such as the HUD to read. loadFonts must run once with a
 * live GameContext before any font field is read; until then every font field is null. The four
 * fonts differ only in point size: 16, 20, 30 and 40.
 */
package com.neo.lines.board;

import android.graphics.Color;

import com.neo.scene.GameContext;
import org.andengine.opengl.a.a_2;
import org.andengine.opengl.a.b;
import org.andengine.opengl.c.f;

public final class FontManager {

   private static FontManager instance;

   /** A small font */
   public a_2 font16;

   /** Normal font, used for the HUD texts */
   public a_2 font20;

   /** Medium size font */
   public a_2 font30;

   /** Big font */
   public a_2 font40;
   private GameContext context;
   public static FontManager getInstance() {
      if (instance == null) {
         instance = new FontManager();
      }
      return instance;
   }

   private FontManager() {
   }

   //===========================================================
   // Methods
   //===========================================================

   /**
    * Load the four font sizes from font/Font.ttf.
    */
   public final void loadFonts(GameContext context) {
       this.context = context;
      // This is set once, before the four loads, and each load then names only the file
      // "Font.ttf".
      b.a("font/");

      // Each size gets a 256 by 256 texture of its own; the variable is reassigned before each
      // later load, so no two fonts share one.
      org.andengine.opengl.c.a.a.a_2 texture = new org.andengine.opengl.c.a.a.a_2(context.getTextureManager(), 256, 256, f.b);
      // All four fonts use one colour, fully opaque with red and green at 0 and blue at 150.
      font16 = b.a(context.getFontManager(),
                        texture,
                        context.getAssetManager(),
                        "Font.ttf",
                        16,
                        Color.argb(0xFF, 0, 0, 150));
      font16.b();

      texture = new org.andengine.opengl.c.a.a.a_2(context.getTextureManager(), 256, 256, f.b);
      font20 = b.a(context.getFontManager(),
                        texture,
                        context.getAssetManager(),
                        "Font.ttf",
                        20,
                        Color.argb(0xFF, 0, 0, 150));
      font20.b();

      texture = new org.andengine.opengl.c.a.a.a_2(context.getTextureManager(), 256, 256, f.b);
      font30 = b.a(context.getFontManager(),
                        texture,
                        context.getAssetManager(),
                        "Font.ttf",
                        30,
                        Color.argb(0xFF, 0, 0, 150));
      font30.b();

      texture = new org.andengine.opengl.c.a.a.a_2(context.getTextureManager(), 256, 256, f.b);
      font40 = b.a(context.getFontManager(),
                        texture,
                        context.getAssetManager(),
                        "Font.ttf",
                        40,
                        Color.argb(0xFF, 0, 0, 150));
      // font40 is the last field set, so a reader that finds it non-null after this call finds all
      // four set.
      font40.b();
   }
}
