package standin;

import cn.elreza.gamepad.net.ConnectResp;
import cn.elreza.gamepad.net.EventReq;
import cn.elreza.gamepad.net.GameInfo;
import cn.elreza.gamepad.net.GameListResponse;
import cn.elreza.gamepad.net.KOMsg;
import cn.elreza.gamepad.net.KOMsgBuilder;
import cn.elreza.gamepad.net.QuitResp;
import cn.elreza.gamepad.net.SearchResp;
import cn.elreza.gamepad.net.StartGameResponse;

import java.io.IOException;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * Stand-in for the TV game box, a host that cannot be had here. It binds UDP 127.0.0.1:31121 and
 * answers each KOMsg from that socket, to the address that sent it, as a box would: a search (1)
 * with its name (2), a connect or heartbeat (3) with its name, service type and the game now
 * running (4; the "KOGameBox" placeholder until a game is started), a quit (5) with 6, a game-list
 * request (8) with the games it holds (9), and a start request (10) with the result (11), after
 * which that game is the running one. It prints each pad or stick event (7).
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=standin.TvBox
 */
public final class TvBox extends LoopbackPeer {
    public static final int PORT = 31121;
    public static final String NAME = "Stand-in box";
    private static final String PID = "standin-box";
    /**
     * The games it holds: id, name, icon path under the image server, emuType (which pad the phone shows).
     */
    private static final Object[][] GAMES = {
            {1, "Contra", "icons/1.png", 1},
            {2, "Tekken", "icons/2.png", 3},
            {3, "Rally", "icons/3.png", 4},
    };
    private GameInfo running = game("KOGameBox", 9999, 0);

    public TvBox() throws SocketException {
        super(PORT);
    }

    public static void main(String[] args) throws SocketException {
        System.out.println(NAME + " listening on 127.0.0.1:" + PORT);
        new TvBox().run();
    }

    @Override
    void answer(byte[] datagram, SocketAddress sender) throws IOException {
        KOMsg reply = answer(KOMsg.parseFrom(datagram));
        if (reply != null) {
            send(reply.toByteArray(), sender);
        }
    }

    private static GameInfo game(String name, int emuType, int gameId) {
        return GameInfo.newBuilder().setName(name).setPlayer(0).setNumofbtn(4).setStickways(8)
                .setSticktype(2).setEmuType(emuType).setGameId(gameId).build();
    }

    private static String gameList() {
        StringBuilder json = new StringBuilder("[");
        for (Object[] game : GAMES) {
            json.append(json.length() > 1 ? "," : "").append(String.format(
                    "{\"gameId\":%d,\"gameName\":\"%s\",\"icoUrl\":\"%s\"}", game[0], game[1], game[2]));
        }
        return json.append(']').toString();
    }

    synchronized KOMsg answer(KOMsg request) {
        KOMsgBuilder reply = KOMsg.newBuilder().setCmdtype(request.getCmdtype() + 1);
        switch (request.getCmdtype()) {
            case 1:
                return reply.setSresp(SearchResp.newBuilder().setPid(PID).setName(NAME).build()).build();
            case 3:
                return reply.setCresp(ConnectResp.newBuilder().setPid(PID).setName(NAME).setGame(running)
                        .setServiceType(2).setServiceVersion("1.0").build()).build();
            case 5:
                return reply.setQresp(QuitResp.newBuilder().setPid(request.getQreq().getPid()).setState(0).build()).build();
            case 7:
                EventReq event = request.getEreq();
                System.out.println(event.getEtype() == 1
                        ? "pad keys 0x" + Integer.toHexString(event.getPaddata()) + " (emuType " + event.getEmuType() + ")"
                        : "stick " + event.getAnalogx() + ", " + event.getAnalogy() + " (emuType " + event.getEmuType() + ")");
                return null;
            case 8:
                return reply.setGameListResponse(GameListResponse.newBuilder().setServerId(PID)
                        .setGameList(gameList()).setOperation(1).build()).build();
            case 10:
                int result = 1;
                for (Object[] game : GAMES) {
                    if ((Integer) game[0] == request.getStartGameReq().getGameId()) {
                        running = game((String) game[1], (Integer) game[3], (Integer) game[0]);
                        result = 0;
                    }
                }
                return reply.setStartGameResponse(StartGameResponse.newBuilder().setServerId(PID).setResult(result).build()).build();
            default:
                return null;
        }
    }
}
