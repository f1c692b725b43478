/*
 * Checks the hit test and value mapping of a schieber starting at x 370 with range 0 to 60 and
 * value 30, so its knob sits at x 400.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class schieberTest {
    schieber s = new schieber( 370, 10, 60, 30, "Test", Color.gray );
    Graphics g = new BufferedImage( 500, 50, BufferedImage.TYPE_INT_RGB ).getGraphics();

    @Test
    public void klickAmKnopf() {   // +-10 um den Knopf, +-4 um die Linie
        assertTrue( s.klick( 390, 14 ) );
        assertTrue( s.klick( 410, 6 ) );
        assertFalse( s.klick( 389, 10 ) );
        assertFalse( s.klick( 411, 10 ) );
        assertFalse( s.klick( 400, 15 ) );
        assertFalse( s.klick( 400, 5 ) );
    }

    @Test
    public void wertImBereich() {
        // The value is the x offset from 370, clamped to 0..60: 385 gives 15, 500 gives 60, and
        // 431 also gives 60, so nothing changes and false is returned.
        assertTrue( s.wechsle_wert( 385, g ) );
        assertEquals( 15, s.wert );
        assertTrue( s.wechsle_wert( 500, g ) );
        assertEquals( 60, s.wert );
        assertFalse( s.wechsle_wert( 431, g ) );   // unveraendert
        assertTrue( s.wechsle_wert( 300, g ) );
        assertEquals( 0, s.wert );
    }
}
