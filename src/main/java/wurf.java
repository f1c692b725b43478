/*
 * An applet for projectile flight: three sliders set launch angle, speed and drag in daten, Start
 * steps the flight in a separate thread and draws it live, and Flugdaten opens the results window.
 * The flag flug locks sliders and buttons while a flight runs, datenChanged lets Start work only
 * after a slider move or a clear, and the offscreen image keeps finished paths across repaints.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

// applet:  Schrägwurf

public class wurf extends Applet implements Runnable, ActionListener,
                                            MouseListener, MouseMotionListener {
	Thread th;
	Button bs, bl, bw;
	Image oi;
	/**
	 * Draws into oi, which paint copies to the screen first; finished paths end up here.
	 */
	Graphics oc; // Hintergrund-Buffer
	daten da;
	datenWin dw;
	graph ga;
	Color bgc = new Color( 220, 220, 220 );	// Hintergrundfarbe
    schieber pw, pc, pv;

	boolean datenChanged;
	boolean flug;
	boolean paintPfeil;
	boolean paintFirst;

	public void init() {
		addMouseMotionListener( this );
		addMouseListener( this );

		ga  = new graph();
		da  = new daten( bgc );
		dw = new datenWin( da );
		dw.setSize( 300, 330 );
		dw.setResizable( false );
        dw.setTitle( "Daten des Flugs" );

		oi = createImage( getSize().width, getSize().height );
		oc = oi.getGraphics();

		setLayout( null );

		bs  = new Button("Start");   // Button für Startvorgang
		bs.setLocation( 5, 5 );
        bs.setSize( 80, 20 );
        bs.addActionListener( this ); // "this" für action Listener
		add( bs );

        bl  = new Button("L\u00f6schen");  // Button für Löschen
		bl.setLocation( 5, 30 );
        bl.setSize( 80, 20 );
        bl.addActionListener( this ); // "this" für action Listener
		add( bl );

		bw  = new Button("Flugdaten");  // Button für weitere Informationen über den Flug
		bw.setLocation( 5, 55 );
        bw.setSize( 80, 20 );
        bw.addActionListener( this ); // "this" für action Listener
		add( bw );

        // Each slider starts at 30 of 60, giving 45 degrees, 70 m/s and cw = 0.003 in
        // daten.datenInit.
        pw = new schieber( 370, 10, 60, 30, "Abschu\u00dfwinkel",             bgc );
        pv = new schieber( 370, 28, 60, 30, "Abschu\u00dfgeschwindigkeit", bgc );
        pc = new schieber( 370, 46, 60, 30, "Luftwiderstand",           bgc );

		setBackground( bgc );
        flug = false;
        paintPfeil = true;
        paintFirst = true;

		// No Graphics yet, so only the values are set.
		datenChanged = da.datenInit( pw.wert, pv.wert, pc.wert, null );

		loesche( oc );         // Hintergrundbild
	}

	public void loesche( Graphics g ) {
		g.setColor( bgc );
        g.fillRect( 0, 0, getSize().width, getSize().height );	
	} 
	
	public void paint( Graphics g ) {
        g.drawImage( oi, 0, 0, this );
        pw.paint( g, true );
        pv.paint( g, true );
        pc.paint( g, true ); 
	
        da.drawWinkelGeschw( g );  // geschriebener Winkel und Geschwindigkeit
        ga.paintBoden( g );

		// Flugdaten stays disabled until a flight finishes and daten holds apex and landing
		// values.
		if ( paintFirst ) {
			paintFirst = false;
			bw.setEnabled( false );
            ga.vektorPfeil( 20, 380-10, 20+(int)da.vx, 380-10-(int)da.vy, g ); 
		}
	} 

	public void mouseMoved( MouseEvent e ) {
	}    

	public void mouseDragged( MouseEvent e ) { // während der Maus-Knopf gedrückt ist
		// Sliders are frozen while the flight thread updates daten.
		if ( flug ) { 
			return;
		}
		int x = e.getX();
		int y = e.getY();
		Graphics g = getGraphics();

        // Check Mausklick auf einem der Schieber
        if ( pw.klick( x, y ) ) {
            if ( pw.wechsle_wert( x, g ) ) {
				datenChanged = da.datenInit( pw.wert, pv.wert, pc.wert, g );
				bw.setEnabled( false );
				paintPfeil = true;
			}
		}

        if ( pv.klick( x, y ) ) {
            if ( pv.wechsle_wert( x, g ) ) {
				datenChanged = da.datenInit( pw.wert, pv.wert, pc.wert, g );
				bw.setEnabled( false );
				paintPfeil = true;
			}
		}

        // Drag does not alter the velocity, so no new arrow is requested here.
        if ( pc.klick( x, y ) ) {
            if ( pc.wechsle_wert( x, g ) ) {
				datenChanged = da.datenInit( pw.wert, pv.wert, pc.wert, g );
				bw.setEnabled( false );
			}
		}
	}           

	public void mouseClicked( MouseEvent e ) {
	}     

	public void mouseEntered( MouseEvent e ) {
	}       

	public void mouseExited( MouseEvent e ) {
	} 
	    
	public void mouseReleased( MouseEvent e ) { // Maus-Knopf wird losgelassen
		// Redraws the scene and the arrow once per drag, not on every motion event.
		if ( paintPfeil ) {
			Graphics g = getGraphics();
			paint( g );
            ga.vektorPfeil( 20, 380-10,  20 + (int)da.vx, 380-10-(int)da.vy, g ); 
		}
		paintPfeil = false;
	} 
	    
	public void mousePressed( MouseEvent e ) { // Maus-Knopf wird gedrückt
	} 


	public void start() {
		th = new Thread( this );
        th.start();
	}

	public void actionPerformed( ActionEvent e ) {
		if( e.getSource() instanceof Button ) {
            String cmd1 = e.getActionCommand();
            Graphics g = getGraphics();

            if ( cmd1 == "Start" && datenChanged && !flug ) {
                // Resets vx and vy from the sliders, since the last flight left landing values
                // there.
                da.datenInit( pw.wert, pv.wert, pc.wert, null );
				da.aufGehts( oc );
				paint( g );
				flug = true;
                start();   // Flug im eigenen Thread, der Event-Thread bleibt frei
            }

            if ( cmd1 == "L\u00f6schen" && !flug ) {
				loesche( oc );
				paint( g );
                // Uses v0x and v0y because vx and vy may hold the landing velocity.
                ga.vektorPfeil( 20,380-10,  20+(int)da.v0x,  380-10-(int)da.v0y , g ); 
				datenChanged = true;
            }

            if ( cmd1 == "Flugdaten" && !flug ) {
				dw.setVisible( true );
            }
		}
	}

	public void run() {
        // step returns false on ground contact after moving x to the interpolated landing point,
        // and paintStep still draws that last segment before the loop ends.
        while ( flug ) {
			// Cleared on the first step, so Start is ignored until settings change or the plot is
			// cleared.
			datenChanged = false;
            flug = da.step();
			da.paintStep( getGraphics() );
			try{
				Thread.sleep( 100 );
			} catch( InterruptedException e ) {}
		}
		// Saves the path into the background image, then empties the list so the next flight
		// starts fresh.
		da.paintFlug( oc );
		da.flugDaten.removeAllElements();

		bw.setEnabled( true );
	} 

}
