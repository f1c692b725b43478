/*
 * Draws the fixed scene (ground, start marker, distance ticks) and a green arrow for the launch
 * velocity.
 */
import java.awt.Color;
import java.awt.Graphics;

public class graph { 

	public void paintBoden( Graphics g ){
		g.setColor( Color.black );
		g.drawLine( 10,380-10,490,380-10 );
        g.fillOval( 17, 377-10, 7, 7 );
  		g.drawString("Startpunkt", 10, 394-10 );
        // Ticks sit at 120 and 320 because the flight starts at x = 20, one pixel per metre.
        g.drawLine( 10+110,378-10, 10+110, 382-10 );
		g.drawString("100m", 110, 394-10);
        g.drawLine( 10+310,378-10, 10+310, 382-10 );
		g.drawString("300m", 310, 394-10);
	}

    public void vektorPfeil( int x0, int y0, int x1, int y1, Graphics g ) {
		double xs, ys, xe, ye, dx, dy, len, r;
		int ipfeil = 3;
        dx = x1 - x0;
        dy = y1 - y0;
		len = Math.sqrt( dx*dx + dy*dy );
        // Skips arrows under 3 pixels, avoiding division by a near-zero length; the head fans
        // seven lines from 10 pixels behind the tip.
        if ( len < 3 ) return;
		r = 10.;
		dx = dx/len;
		dy = dy/len;
		xe = x1 - r * dx;
		ye = y1 - r * dy;
        g.setColor( new Color( 0, 150, 0 ) ); // gruen
		g.drawLine( x0, y0, x1, y1 );
        for ( int i = - ipfeil; i <= ipfeil; i++ ) {
			xs = xe - i * dy;
			ys = ye + i * dx;
            g.drawLine( (int)xs, (int)ys, x1, y1 );
		}
	}
}
