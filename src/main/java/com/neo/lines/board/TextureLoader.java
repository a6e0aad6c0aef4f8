/*
 * Loads the game's graphics once and hands out pieces of them: a background image on a 1024 by
 * 1024 texture, and a block atlas read from a TexturePacker description. loadTextures must finish
 * before getBlockRegion is called, which GameController and GameScene do while building sprites.
 */
package com.neo.lines.board;

import com.neo.scene.GameContext;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.f;

public final class TextureLoader {
   private static TextureLoader instance = null;
   
   public static TextureLoader getInstance() {
      if (instance == null) {
         instance = new TextureLoader();
      }
      return instance;
   }
   
   private TextureLoader() {
   }

   //===========================================================
   // Fields
   //===========================================================
   
   private a_2 texture;
   private org.andengine.opengl.c.a_2 blockTexture;
   public org.andengine.d.a.a.a.a.a.j blockAtlas;
   public org.andengine.opengl.c.d.d backgroundRegion;

   //===========================================================
   // Methods
   //===========================================================

   public final void loadTextures(GameContext context) {

      texture = new a_2(context.getTextureManager(), 1024, 1024, f.i);

      org.andengine.opengl.c.a.a.b.a("gfx/");
      backgroundRegion = org.andengine.opengl.c.a.a.b.a(texture, context.getContext(), "background.png");

      // The background texture, and below it the block texture, is passed to the engine right
      // after it is built.
      context.getEngine().f().a(texture);

      try {
         org.andengine.d.a.a.a.a.a.b packer = new org.andengine.d.a.a.a.a.a.c(context.getTextureManager(), "gfx/TexturePacker/").a(context.getAssetManager(), "Blocks.xml");

         this.blockTexture = packer.a();
         this.blockAtlas = packer.b();
         context.getEngine().f().a(blockTexture);
         
      } catch (org.andengine.d.a.a.a.a.a.a.a exception) {
         exception.printStackTrace();
      }
   }
   
   /**
    * The method is static yet reads the singleton's atlas; it returns the atlas entry for id, cut
    * into spriteWidthCount columns and spriteHeightCount rows of tiles.
    */
   public static org.andengine.opengl.c.d.e getBlockRegion(int id, int spriteWidthCount, int spriteHeightCount) {
      org.andengine.d.a.a.a.a.a.k pTextureRegion = getInstance().blockAtlas.a(id);
      return org.andengine.opengl.c.d.e.a(pTextureRegion.c(), (int)pTextureRegion.k(), (int)pTextureRegion.l(), (int)pTextureRegion.d(), (int)pTextureRegion.e(), spriteWidthCount, spriteHeightCount);
   }
}
