package app;

import app.strings.StringLookup;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;

public class NetworkAddressDetector {
  static final int IPv4_LOCATION = 0;
  static final int IPv6_LOCATION = 1;

  // Detects whether there is a non loopback address on the device.
  // |return| A boolean array of size 2.
  //     The first entry in the array(position = 0) records whether any
  //     ipv4 address is not a loopback address.
  //     The second entry in the array (position = 1) records whether any
  //     ipv6 address is not a loopback address.
  //     Interfaces whose name starts with an excluded prefix are not counted.
  static boolean[] detectNonLoopbackAddresses() {
    // Both flags start false. They stay false if no interfaces are listed, and a SocketException
    // keeps whatever was found so far.
    boolean[] nonLoopbackAddresses = new boolean[2];

    boolean sawMobileLoopbackOrAutoAddress = false;
    try {
      Enumeration<NetworkInterface> interfaces =
          NetworkInterface.getNetworkInterfaces();
      if (interfaces == null)
        return nonLoopbackAddresses;
      for (NetworkInterface networkInterface :
           Collections.list(interfaces)) {
        for (InterfaceAddress interfaceAddress :
             networkInterface.getInterfaceAddresses()) {
          InetAddress address = interfaceAddress.getAddress();
          // The excluded prefix is looked up again for every address. It applies to IPv4 and IPv6
          // addresses alike.
          boolean isIpv4 = interfaceAddress.getAddress() instanceof
              Inet4Address;
          String excludedPrefix = StringLookup.getDecodedStringCached(
              "103147");
          // address can be Inet4Address(ipv4) or Inet6Address(ipv6).
          if (isIpv4
              && !address.isLoopbackAddress()
              && !networkInterface
                      .getName()
                      .startsWith(excludedPrefix)
          ) {
            nonLoopbackAddresses[IPv4_LOCATION] = true;
          }

          if (interfaceAddress.getAddress() instanceof Inet6Address) {
            if (!address.isLoopbackAddress()
                && !networkInterface
                        .getName()
                        .startsWith(excludedPrefix)
            ) {
              nonLoopbackAddresses[IPv6_LOCATION] = true;
            } else {
              // Notes any IPv6 address that is loopback or on an excluded interface. It is used
              // only for the IPv4 rule below.
              sawMobileLoopbackOrAutoAddress = true;
            }
          }
        }
      }
    } catch (SocketException e) {
    }

    // A skipped ipv6 address still counts as ipv6 when a usable ipv4 address exists.
    if (sawMobileLoopbackOrAutoAddress && nonLoopbackAddresses[IPv4_LOCATION]) {
      nonLoopbackAddresses[IPv6_LOCATION] = true;
    }

    return nonLoopbackAddresses;
  }
}
