package standin;

import cn.elreza.ko.message.CompositeMessage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the TV-side helper of a box whose TV app is not running yet, a host that cannot be
 * had here. It binds UDP 127.0.0.1:31123 and answers each CompositeMessage from that socket: a
 * search (1) with its pid, name and service version (2), a connect or keep-alive (65537) with 4097,
 * a quit (65538) with 4098. The first time a phone connects it reports, as a box would, the stages
 * of starting the TV app (4112): download 0-100, install 0-100, launch 0-100; before it reports the
 * launch done it starts the stand-in TV app (TvBox) on 127.0.0.1:31121, which then answers the pad.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=standin.TvHelper
 */
public final class TvHelper extends LoopbackPeer {
    public static final int PORT = 31123;
    public static final String NAME = "Stand-in helper";
    private static final int[][] STAGES = {{8193, 0}, {8193, 50}, {8193, 100}, {8194, 0}, {8194, 100}, {8195, 0}, {8195, 100}};
    private final Set<SocketAddress> phones = new HashSet<>();
    private TvBox tvApp;
    private boolean closed;

    public TvHelper() throws SocketException {
        super(PORT);
    }

    public static void main(String[] args) throws SocketException {
        System.out.println(NAME + " listening on 127.0.0.1:" + PORT);
        new TvHelper().run();
    }

    @Override
    void answer(byte[] datagram, SocketAddress phone) throws IOException {
        int code = CompositeMessage.parseFrom(datagram).getCode();
        switch (code) {
            case 1:
                send(phone, 2, 3, fields("standin-helper", NAME, "1.0"));
                break;
            case 65537:
                send(phone, 4097, 5, fields("standin-helper", NAME, "1.0", "1.0"));
                if (phones.add(phone)) {
                    new Thread(() -> reportStages(phone)).start();
                }
                break;
            case 65538:
                phones.remove(phone);
                send(phone, 4098, 0, null);
                break;
            default:
                break;
        }
    }

    private void reportStages(SocketAddress phone) {
        try {
            for (int[] stage : STAGES) {
                Thread.sleep(200);
                if (stage[0] == 8195 && stage[1] == 100) {
                    startTvApp();
                }
                send(phone, 4112, 12, fields(stage[0], "TV app", stage[1]));
            }
        } catch (IOException | InterruptedException e) {
            System.out.println("stopped reporting: " + e);
        }
    }

    private synchronized void startTvApp() throws SocketException {
        if (tvApp == null && !closed) {
            tvApp = new TvBox();
            new Thread(tvApp).start();
        }
    }

    @Override
    public synchronized void close() {
        closed = true;
        super.close();
        if (tvApp != null) {
            tvApp.close();
        }
    }

    /** A message whose fields 1, 2, 3 ... hold the values in turn. */
    private static ByteString fields(Object... values) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Integer) {
                out.writeInt32(i + 1, (Integer) values[i]);
            } else {
                out.writeString(i + 1, (String) values[i]);
            }
        }
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    /** A CompositeMessage: the code, and the payload in its field. */
    private void send(SocketAddress phone, int code, int field, ByteString payload) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt32(1, code);
        if (payload != null) {
            out.writeBytes(field, payload);
        }
        out.flush();
        send(bytes.toByteArray(), phone);
    }
}
