package cn.elreza.gamepad.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.elreza.ko.message.ClientInfo;
import cn.elreza.ko.message.CompositeMessage;
import cn.elreza.ko.message.Detail;
import cn.elreza.ko.message.Nickname;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * Both wire protocols: every message that crosses the wire survives toByteArray and parseFrom.
 */
public class ProtoMessagesTest {

    /**
     * Serialising the parsed message again must give the same bytes, so any field the parser
     * dropped or changed fails here.
     */
    private static KOMsg roundTrip(KOMsg msg) throws InvalidProtocolBufferException {
        byte[] bytes = msg.toByteArray();
        KOMsg parsed = KOMsg.parseFrom(bytes);
        assertArrayEquals(bytes, parsed.toByteArray());
        return parsed;
    }

    @Test
    public void connectAndQuitMessagesKeepTheirFields() throws Exception {
        KOMsg req = roundTrip(KOMsg.newBuilder().setCmdtype(3)
                .setCreq(ConnectReq.newBuilder().setPid("phone").setName("Pixel").setClientVersion("1.0").build()).build());
        assertEquals(3, req.getCmdtype());
        assertEquals("phone", req.getCreq().getPid());
        assertEquals("Pixel", req.getCreq().getName());
        assertEquals("1.0", req.getCreq().getClientVersion());

        GameInfo game = GameInfo.newBuilder().setName("Contra").setPlayer(2).setNumofbtn(4).setStickways(8)
                .setSticktype(1).setEmuType(3).setGameId(42).build();
        KOMsg resp = roundTrip(KOMsg.newBuilder().setCmdtype(4).setCresp(ConnectResp.newBuilder().setPid("box")
                .setName("Living room").setGame(game).setServiceType(2).setServiceVersion("2.1").build()).build());
        ConnectResp cresp = resp.getCresp();
        assertEquals("Living room", cresp.getName());
        assertEquals(2, cresp.getServiceType());
        assertEquals("2.1", cresp.getServiceVersion());
        // game is a message field, so its presence is tracked. The idle reply below leaves it
        // unset.
        assertTrue(cresp.hasGame());
        assertEquals("Contra", cresp.getGame().getName());
        assertEquals(42, cresp.getGame().getGameId());
        assertEquals(3, cresp.getGame().getEmuType());
        assertFalse(roundTrip(KOMsg.newBuilder().setCmdtype(4)
                .setCresp(ConnectResp.newBuilder().setPid("box").setName("idle").build()).build()).getCresp().hasGame());

        assertEquals("phone", roundTrip(KOMsg.newBuilder().setCmdtype(5)
                .setQreq(QuitReq.newBuilder().setPid("phone").build()).build()).getQreq().getPid());
        QuitResp quit = roundTrip(KOMsg.newBuilder().setCmdtype(6)
                .setQresp(QuitResp.newBuilder().setPid("phone").setState(1).build()).build()).getQresp();
        assertEquals(1, quit.getState());
    }

    @Test
    public void padAndStickEventsCarryTheirOwnFields() throws Exception {
        EventReq pad = roundTrip(KOMsg.newBuilder().setCmdtype(7).setEreq(EventReq.newBuilder()
                .setEtype(1).setAction(0).setEmuType(3).setPaddata(0x11).build()).build()).getEreq();
        assertEquals(0x11, pad.getPaddata());
        // A pad event carries no stick values and a stick event carries no pad data. Both report
        // absence, not zero.
        assertFalse(pad.hasAnalogx());

        EventReq stick = roundTrip(KOMsg.newBuilder().setCmdtype(7).setEreq(EventReq.newBuilder()
                .setEtype(2).setAction(1).setEmuType(3).setAnalogx(-0.5f).setAnalogy(0.25f).build()).build()).getEreq();
        assertEquals(-0.5f, stick.getAnalogx(), 0f);
        assertEquals(0.25f, stick.getAnalogy(), 0f);
        assertFalse(stick.hasPaddata());
    }

    @Test
    public void gameListAndStartGameMessagesKeepTheirFields() throws Exception {
        assertEquals("phone", roundTrip(KOMsg.newBuilder().setCmdtype(8)
                .setGameListReq(PullGameListReq.newBuilder().setClientId("phone")).build()).getGameListReq().getClientId());
        GameListResponse list = roundTrip(KOMsg.newBuilder().setCmdtype(9).setGameListResponse(GameListResponse.newBuilder()
                .setServerId("box").setGameList("[{\"gameId\":1}]").setOperation(2).build()).build()).getGameListResponse();
        assertEquals("[{\"gameId\":1}]", list.getGameList());
        assertEquals(2, list.getOperation());

        StartGameRequest start = roundTrip(KOMsg.newBuilder().setCmdtype(10)
                .setStartGameReq(StartGameRequest.newBuilder().setGameId(7).setClientId("phone")).build()).getStartGameReq();
        assertEquals(7, start.getGameId());
        assertEquals("phone", start.getClientId());
        assertEquals(1, roundTrip(KOMsg.newBuilder().setCmdtype(11).setStartGameResponse(StartGameResponse.newBuilder()
                .setServerId("box").setResult(1).build()).build()).getStartGameResponse().getResult());
    }

    /**
     * Builds wire bytes by field number instead of through a builder, so the test pins which
     * number each field is read from.
     */
    private static ByteString encode(Field... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (Field field : fields) {
            field.write(out);
        }
        // CodedOutputStream buffers internally, so without flush the array would be missing bytes.
        out.flush();
        return ByteString.copyFrom(bytes.toByteArray());
    }

    private interface Field {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * The same byte check for the discovery messages. Hand-built bytes must list fields in
     * ascending number, as protobuf writes them, or the comparison fails.
     */
    private static CompositeMessage roundTrip(byte[] bytes) throws InvalidProtocolBufferException {
        CompositeMessage parsed = CompositeMessage.parseFrom(bytes);
        assertArrayEquals(bytes, parsed.toByteArray());
        return parsed;
    }

    @Test
    public void discoveryMessagesKeepTheirFields() throws Exception {
        CompositeMessage search = roundTrip(CompositeMessage.newBuilder().setCode(1)
                .setHeader(Detail.newBuilder().setName("aa:bb").setLabel("Pixel").setCount(1).build()).build().toByteArray());
        assertEquals(1, search.getCode());
        assertEquals(1, search.getHeader().getCount());
        CompositeMessage connect = roundTrip(CompositeMessage.newBuilder().setCode(65537)
                .setSession(ClientInfo.newBuilder().setPid("aa:bb").setName("Pixel").setClientVersion("1.0").build()).build().toByteArray());
        assertTrue(connect.getSession().hasClientVersion());
        assertTrue(roundTrip(CompositeMessage.newBuilder().setCode(65538)
                .setStatus(Nickname.newBuilder().setName("aa:bb").build()).build().toByteArray()).getStatus().hasName());

        // The payload's pid, name and serviceVersion are fields 1, 2 and 3. writeBytes lays the
        // payload out length-delimited, the same way an embedded message is written.
        ByteString answer = encode(out -> out.writeString(1, "box"), out -> out.writeString(2, "Living room"), out -> out.writeString(3, "2.1"));
        CompositeMessage found = roundTrip(encode(out -> out.writeInt32(1, 2), out -> out.writeBytes(3, answer)).toByteArray());
        assertEquals("box", found.getPayload().getPid());
        assertEquals("Living room", found.getPayload().getName());
        assertEquals("2.1", found.getPayload().getServiceVersion());

        // In extras, name is field 2 and koVersion is field 4.
        ByteString extras = encode(out -> out.writeString(2, "Living room"), out -> out.writeString(4, "3.0"));
        CompositeMessage connected = roundTrip(encode(out -> out.writeInt32(1, 4097), out -> out.writeBytes(5, extras)).toByteArray());
        assertEquals("Living room", connected.getExtras().getName());
        assertEquals("3.0", connected.getExtras().getKoVersion());

        // In settings, syncType, name and progress are fields 1, 2 and 3. Settings itself is field
        // 12 of the outer message.
        ByteString status = encode(out -> out.writeInt32(1, 2), out -> out.writeString(2, "install"), out -> out.writeInt32(3, 60));
        CompositeMessage progress = roundTrip(encode(out -> out.writeInt32(1, 4112), out -> out.writeBytes(12, status)).toByteArray());
        assertEquals(2, progress.getSettings().getSyncType());
        assertEquals("install", progress.getSettings().getName());
        assertEquals(60, progress.getSettings().getProgress());
    }

    @Test
    public void bytesThatAreNoMessageAreRejected() {
        // The same bytes must fail both parsers with InvalidProtocolBufferException rather than
        // yield a partial message.
        byte[] truncated = {0x08, 0x03, 0x22, 0x09, 0x0a, 0x01};
        try {
            KOMsg.parseFrom(truncated);
            fail("a truncated KOMsg parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            CompositeMessage.parseFrom(truncated);
            fail("a truncated CompositeMessage parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
