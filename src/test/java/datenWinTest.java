/*
 * Checks that datenWin.runde formats a number to at most the given number of decimals, without
 * padding shorter ones.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class datenWinTest {

    @Test
    public void rundeSchneidetAb() {
        datenWin dw = new datenWin( new daten( Color.gray ) );
        assertEquals( "3.14", dw.runde( 3.14159, 2 ) );
        assertEquals( "2.5", dw.runde( 2.5, 2 ) );   // kuerzer: bleibt
        dw.dispose();
    }
}
