/*
 * Shows the figures of the last flight in its own window. It reads launch, apex and landing values
 * straight from the shared daten object each time it paints, so it reflects whatever the
 * simulation last stored there. The OK button and the close box only hide the frame; it is kept
 * and shown again later rather than rebuilt.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

public class datenWin extends Frame implements ActionListener, WindowListener  {
    Button ok;
    daten da;


	/**
	 * Null layout, so the OK button needs the explicit location and size set below.
	 */
	public datenWin( daten d ) {
		da = d;
		setLayout( null );
		addWindowListener( this );
		ok = new Button("OK");
        ok.setLocation( 230, 40 );
		ok.setSize( 50, 20 );
		ok.addActionListener( this );
		add( ok );
	}

	public void actionPerformed( ActionEvent e ) {
		if( e.getSource() instanceof Button ) {
            String cmd1 = e.getActionCommand();
            if ( cmd1 == "OK" ) {
                setVisible( false );
            }
		}
	}

    /**
     * Cuts the decimal text after n digits without rounding: for v = 12.3456 and n = 2 the point
     * is at index 2 and substring(0, 5) gives 12.34; when fewer digits follow, as in 40.0, the
     * text is returned unchanged.
     */
    public String runde(double v, int n ) {
		String t = Double.toString( v );
        int i = t.indexOf('.');
        if ( i > 0 && i + n + 1 <= t.length() ) {
            t = t.substring(0,i+n+1);
	   	}
        return t;
	}

    public void paint( Graphics g ) {
        g.setColor( Color.blue );
        g.drawString( "Flug-Daten:", 20, 50 );
        g.drawString( "Abschu" + (char)0xdf, 20, 70 );
        g.setColor( Color.black );
        g.drawString( "Geschwindigkeit ", 30, 85 );
        g.drawString( runde( da.v0,2 ) , 150, 85 );
        g.drawString( "x-Komponente", 30, 97 );
        g.drawString( runde( da.v0x,2 ) , 150, 97 );
        g.drawString( "y-Komponente", 30, 109 );
        g.drawString( runde( da.v0y,2 ) , 150, 109 );
        g.drawString( "Winkel", 30, 121 );
        // The angle is stored in radians and shown here in degrees.
        g.drawString( runde( da.winkel * 180. / Math.PI,2 ), 150, 121 );

        g.setColor( Color.blue );
        g.drawString( "H"+(char)0xf6+"chster Punkt", 20, 141 );
        g.setColor( Color.black );
        g.drawString( "Geschwindigkeit ", 30, 157 );
        // vmax is the horizontal speed that daten.step stores when the height first stops rising.
        g.drawString( runde( da.vmax,2 ) , 150, 157 );
        g.drawString( "Flugh" + (char)0xf6 + "he ", 30, 169 );
        g.drawString( runde( da.ymax,2 ) , 150, 169 );
        g.drawString( "Zeit ", 30, 181 );
        g.drawString( runde( da.tmax,2 ), 150, 181 );

        g.setColor( Color.blue );
        g.drawString( "Am Ende des Flugs", 20, 201 );
        g.setColor( Color.black );
        g.drawString( "Flugweite ", 30, 216 );
        g.drawString( runde( da.x1, 2 ), 150, 216 );
        g.drawString( "Flugzeit ", 30, 228 );
        g.drawString( runde( da.t1, 2 ), 150, 228 );
        g.drawString( "Geschwindigkeit ", 30, 240 );
        g.drawString( runde( da.v1, 2 ) , 150, 240 );
        g.drawString( "x-Komponente", 30, 252 );
        g.drawString( runde( da.v1x, 2), 150, 252 );
        g.drawString( "y-Komponente", 30, 264 );
        g.drawString( runde( da.v1y, 2), 150, 264 );
        g.drawString( "Winkel", 30, 276 );
        g.drawString( runde( da.winkel1 * 180. / Math.PI, 2), 150, 276 );
	}

    public void windowOpened(WindowEvent e ) {}
    public void windowClosed(WindowEvent e ) {}
    /**
     * Hides instead of disposing, so the next click on Flugdaten reopens this same frame.
     */
    public void windowClosing(WindowEvent e ) {
        setVisible( false );
    }
    public void windowIconified(WindowEvent e ) {}
    public void windowDeiconified(WindowEvent e ) {}
    public void windowActivated(WindowEvent e ) {}
    public void windowDeactivated(WindowEvent e ) {}

}
