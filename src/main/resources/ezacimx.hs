<?xml version="1.0" encoding="UTF-8"?>
<!-- The help set that HelpBroker opens: one page per help scope (TCPIP, TN3270, FTP). -->
<helpset version="2.0">
  <title>TCP/IP Configuration Assistant Help</title>
  <maps>
    <mapref location="ezacimx.jhm"/>
  </maps>
</helpset>
