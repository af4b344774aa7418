/*
 * Sends one UDP datagram made of the address string's bytes followed by the payload, framed with a
 * 2-byte length prefix from PacketCodec.intToBytes. The address is compared with strings[1]: a
 * match goes to ServerAddress.mainHost and mainPort, anything else to the backup host and port. On
 * any socket or I/O failure the payload is stored as text with MessageStore.save under
 * PushConfig.packetTag and the address. The socket is closed in every case.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

final class UdpSendTask
        implements Runnable {
    final String address;
    final byte payload[];

    /**
     * The address string is both the first part of the datagram body and the key that chooses the
     * destination.
     */
    UdpSendTask(String s, byte data[]) {
        address = s;
        payload = data;
    }

    @Override
    public final void run() {
        DatagramSocket datagramsocket = null;
        try {
            datagramsocket = new DatagramSocket();
            // 0x4e20 is 20000 ms; the timeout applies only to receives, and this task only sends.
            datagramsocket.setSoTimeout(0x4e20);
            ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
            // getBytes uses the platform default charset, so the body length depends on it.
            bytearrayoutputstream.write(address.getBytes());
            bytearrayoutputstream.write(payload);
            byte body[] = bytearrayoutputstream.toByteArray();
            // Packet = 2-byte length prefix followed by the body
            ByteArrayOutputStream framed = new ByteArrayOutputStream();
            // The prefix counts address bytes plus payload bytes, e.g. 5 + 10 gives 15, and
            // excludes the prefix itself.
            framed.write(PacketCodec.intToBytes(body.length, 2));
            framed.write(body);
            byte packet[] = framed.toByteArray();
            String host;
            int port;
            if (strings[1].equals(address)) {
                host = ServerAddress.mainHost;
                port = ServerAddress.mainPort;
            } else {
                host = ServerAddress.backupHost;
                port = ServerAddress.backupPort;
            }
            // A host that cannot be resolved throws UnknownHostException, an IOException, which
            // reaches the second catch.
            datagramsocket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(host), port));
        } catch (SocketException socketexception) {
            LogUtil.logException();
            String text = new String(payload);
            (new StringBuilder(strings[0])).append(text).toString();
            LogUtil.verbose();
            // The failed payload is kept for a later attempt rather than dropped.
            MessageStore.save(PushConfig.packetTag, address, text);
        } catch (IOException ioexception) {
            LogUtil.logException();
            String text = new String(payload);
            (new StringBuilder(strings[0])).append(text).toString();
            LogUtil.verbose();
            MessageStore.save(PushConfig.packetTag, address, text);
        } finally {
            if (datagramsocket != null) {
                datagramsocket.close();
            }
        }
    }

    private static final String strings[];

    // XOR-decodes the string table
    static {
        // Two entries, matching the indexes 0 and 1 used in run.
        String table[] = new String[2];
        int index = 0;
        do {
            String encoded = "";
            char chars[] = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                char ch = chars[pos];
                switch (pos % 5) {
                    case 0:
                        ch = (char) (ch ^ 0x7f);
                        break;

                    case 1:
                        ch = (char) (ch ^ 0x36);
                        break;

                    case 2:
                        ch = (char) (ch ^ 0x63);
                        break;

                    case 3:
                        ch = (char) (ch ^ 0x4b);
                        break;

                    default:
                        ch = (char) (ch ^ 0x1d);
                        break;
                }
                chars[pos] = ch;
            }
            table[index] = (new String(chars)).intern();
            index++;
        } while (index < table.length);
        strings = table;
    }
}
