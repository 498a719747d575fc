// Stand-in for the TSC label printer that tsc.PrintPdfFile talks TSPL to over TCP: it takes CLS,
// BITMAP and PRINT from one connection after another and keeps what arrived.
package standin.printer;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LabelPrinter implements AutoCloseable {

    /** One BITMAP command: its place, its size (width in bytes) and its raster, where a 0 bit is a black dot. */
    public static final class Bitmap {
        public final int x, y, widthBytes, height;
        public final byte[] raster;

        Bitmap(int x, int y, int widthBytes, int height, byte[] raster) {
            this.x = x;
            this.y = y;
            this.widthBytes = widthBytes;
            this.height = height;
            this.raster = raster;
        }

        public int blackDots() {
            int dots = 0;
            for (byte b : raster) {
                dots += 8 - Integer.bitCount(b & 0xff);
            }
            return dots;
        }
    }

    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<Bitmap> bitmaps = new CopyOnWriteArrayList<>();
    private final List<Bitmap> sinceCls = new ArrayList<>();
    private ServerSocket server;

    /** Listens on 127.0.0.1 and returns the port. */
    public int start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "label-printer");
        thread.setDaemon(true);
        thread.start();
        return server.getLocalPort();
    }

    /** Every command in arrival order, without the raster bytes: "CLS", "BITMAP 5,5,87,262,0", "PRINT 1, 1". */
    public List<String> commands() {
        return commands;
    }

    public List<Bitmap> bitmaps() {
        return bitmaps;
    }

    public int labels() {
        return (int) commands.stream().filter(c -> c.startsWith("PRINT")).count();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void serve() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept(); InputStream in = new BufferedInputStream(socket.getInputStream())) {
                for (String command; (command = readCommand(in)) != null; ) {
                    take(command, in);
                }
            } catch (IOException e) {
                // the listener was closed, or the app dropped the connection: wait for the next one
            }
        }
    }

    /** A line up to CR LF, or a BITMAP header up to the comma before its raster. */
    private static String readCommand(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        int commas = 0;
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') {
                return text.toString().trim();
            }
            text.append((char) b);
            if (b == ',' && text.indexOf("BITMAP ") == 0 && ++commas == 5) {
                return text.substring(0, text.length() - 1);
            }
        }
        return text.length() == 0 ? null : text.toString().trim();
    }

    private void take(String command, InputStream in) throws IOException {
        if (command.isEmpty()) {
            return; // the CR LF that ends a BITMAP's raster
        }
        commands.add(command);
        if (command.equals("CLS")) {
            sinceCls.clear();
        } else if (command.startsWith("BITMAP ")) {
            String[] f = command.substring(7).split(",");
            int widthBytes = Integer.parseInt(f[2].trim()), height = Integer.parseInt(f[3].trim());
            byte[] raster = in.readNBytes(widthBytes * height);
            Bitmap bitmap = new Bitmap(Integer.parseInt(f[0].trim()), Integer.parseInt(f[1].trim()), widthBytes, height, raster);
            bitmaps.add(bitmap);
            sinceCls.add(bitmap);
        } else if (command.startsWith("PRINT ")) {
            StringBuilder line = new StringBuilder("label printer: label " + labels() + " (" + command + ")");
            for (Bitmap b : sinceCls) {
                line.append(", bitmap at ").append(b.x).append(',').append(b.y).append(' ').append(b.widthBytes * 8)
                        .append('x').append(b.height).append(" dots, ").append(b.blackDots()).append(" black");
            }
            System.out.println(line);
        }
    }
}
