/*
 * Checks that a knight picture is scaled to the requested cell size and that a character that is
 * not a piece yields None.
 */
package com.sydanex.scala.pgn_to_pictures.swing

import org.junit.Assert._
import org.junit.Test

class PicturesLoaderTest {

  @Test def cutsPieceAtCellSize(): Unit = {
    val picture = PicturesLoader.getPicture('n', 40).get
    assertEquals((40, 40), (picture.getWidth, picture.getHeight))
    assertEquals(None, PicturesLoader.getPicture('3', 40))
  }
}
