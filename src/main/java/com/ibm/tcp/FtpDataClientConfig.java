/*
 * Turns one entry of a configuration table into the lines of an FTP client configuration file.
 * build reads the entry's cells by row number and writes a commented header. It then writes
 * grouped sections of "KEYWORD value" statements, each headed by semicolon comment lines, and
 * returns them as a Vector of Strings in output order. Several statements depend on other cells,
 * for example the security section on the mechanism cell and the SBCS/MBCS options on ENCODING.
 * Nothing is kept between calls, since each call builds and returns a new Vector.
 */
package com.ibm.tcp;

import java.util.Date;
import java.util.Vector;

public class FtpDataClientConfig
{
    private static final String cvCopyRight = "\nLicensed Materials - Property of Acme\n5694-A01  (C) Copyright Acme Ltd. 2001, 2006\nAll Rights Reserved\nUS Government Users Restricted Rights -\nUse, duplication or disclosure restricted by\nGSA ADP Schedule Contract with the Acme Ltd.\n";

    /**
     * Row numbers of d select the option and index selects which entry is built. Every cell except
     * rows 10 and 75 is cast to String, and those two are cast to nested DataTable, so a cell of
     * another type raises ClassCastException. A null cell that is later compared with equals or
     * equalsIgnoreCase raises NullPointerException, while a null cell that is only concatenated
     * prints as "null". pdsName is used only to complete a SOCKS configuration name given as a
     * bare member.
     */
    public static Vector build(DataTable d, int index, String pdsName)
    {
        // Trace output to standard output on entry, matched by a message just before the return.
        System.out.println ("Entering FtpDataClientConfig ");

        // Nested table with one cipher suite name in column 0 of each row. It is read here for
        // every entry but written out only when the mechanism is TLS.
        DataTable _cipherSuite = (DataTable) d.getCell(10,index);

        // Each read takes one fixed row of column index. The reads have no side effects, so their
        // order does not matter; only the order of the later addElement calls shapes the file.
        String _sAsaTrans = (String)d.getCell(0,index);
        String _sAutoMount = (String)d.getCell(1,index);
        String _sAutoRecall = (String)d.getCell(2,index);
        String _sAutoTapeMount = (String)d.getCell(3,index);
        String _sBlksize = (String)d.getCell(4,index);
        String _sBufNo = (String)d.getCell(5,index);
        String _sCconntime = (String)d.getCell(6,index);
        String _sCcTrans = (String)d.getCell(7,index);
        String _sChkptPrefix = (String)d.getCell(8,index);
        String _sChkptint = (String)d.getCell(9,index);
        String _sClientErrCodes = (String)d.getCell(11,index);
        String _sCondDisp = (String)d.getCell(12,index);
        String _sConfigName = (String)d.getCell(13,index);
        String _sCtrlconnHFS = (String)d.getCell(14,index);
        String _sDataclass = (String)d.getCell(15,index);
        String _sDataCtTime = (String)d.getCell(16,index);
        String _sDb2 = (String)d.getCell(17,index);
        String _sDb2plan = (String)d.getCell(18,index);
        String _sDcbdsn = (String)d.getCell(19,index);
        String _sDconntime = (String)d.getCell(20,index);
        String _sDirectory = (String)d.getCell(21,index);
        String _sDirectoryMode = (String)d.getCell(22,index);
        String _sEncoding = (String)d.getCell(23,index);
        String _sEpsv4 = (String)d.getCell(24,index);
        String _sExtensionsUtf8 = (String)d.getCell(25,index);
        String _sFileType = (String)d.getCell(26,index);
        String _sFtpKeepAlive = (String)d.getCell(27,index);
        String _sFwFriendly = (String)d.getCell(28,index);
        String _sInactTime = (String)d.getCell(29,index);
        String _sIspfStats = (String)d.getCell(30,index);
        String _sKeyring = (String)d.getCell(31,index);
        String _sListSubdir = (String)d.getCell(32,index);
        String _sLogClientErr = (String)d.getCell(34,index);
        String _sLrecl = (String)d.getCell(35,index);
        String _sMbDataConn = (String)d.getCell(36,index);
        String _sMgmtclass = (String)d.getCell(37,index);
        String _sMigrateVol = (String)d.getCell(38,index);
        String _sMyOpenTime = (String)d.getCell(39,index);
        String _sNetRcLevel = (String)d.getCell(40,index);
        String _sPdstype = (String)d.getCell(41,index);
        String _sPrimary = (String)d.getCell(42,index);
        String _sQuotesOverride = (String)d.getCell(43,index);
        String _sRdw = (String)d.getCell(44,index);
        String _sRecfm = (String)d.getCell(45,index);
        String _sRestGet = (String)d.getCell(46,index);
        String _sRetpd = (String)d.getCell(47,index);
        String _SbDataConn = (String)d.getCell(48,index);
        String _sSbsub = (String)d.getCell(49,index);
        String _sSbsubChar = (String)d.getCell(50,index);
        String _sSecondary = (String)d.getCell(51,index);
        String _sSecure_ctrlconn = (String)d.getCell(52,index);
        String _sSecure_dataconn = (String)d.getCell(53,index);
        String _sSecure_ftp = (String)d.getCell(54,index);
        String _sSecure_mechanism = (String)d.getCell(55,index);
        String _sSecure_pbsz = (String)d.getCell(56,index);
        String _socksConfigFile = (String)d.getCell(57,index);
        String _sSpaceType = (String)d.getCell(59,index);
        String _sSpread = (String)d.getCell(60,index);
        String _sSqlcol = (String)d.getCell(61,index);
        String _sStorclass = (String)d.getCell(62,index);
        String _sTlsTimeout = (String)d.getCell(64,index);
        String _sTrailingBlanks = (String)d.getCell(65,index);
        String _sTruncate = (String)d.getCell(66,index);
        String _sUcount = (String)d.getCell(67,index);
        String _sUcsHostCS = (String)d.getCell(68,index);
        String _sUcsSub = (String)d.getCell(69,index);
        String _sUcsTrunc = (String)d.getCell(70,index);
        String _sUmask = (String)d.getCell(71,index);
        String _sUnitName = (String)d.getCell(73,index);
        String _sVcount = (String)d.getCell(74,index);
        // Nested table of volume serials, one per row in column 0. It is joined into a single
        // VOLUME statement further down.
        DataTable _volumes = (DataTable)d.getCell(75,index);
        String _sWrapRecord = (String)d.getCell(76,index);
        String _sWrTapeFastIO = (String)d.getCell(77,index);

        // Each element becomes one line of the generated file, and insertion order is file order.
        Vector ftpData = new Vector();

        // Taken at call time and printed with Date.toString, so two builds of the same entry
        // differ in the header line.
        Date today = new Date();
        ftpData.addElement("; *********************************************************************") ;
        ftpData.addElement("; "+_sConfigName);
        ftpData.addElement("; =============                                                        ") ;
        ftpData.addElement("; This file is used to specify the default parameters used by an       ") ;
        ftpData.addElement("; FTP client.                                                          ") ;
        ftpData.addElement(";                                                                      ") ;
        ftpData.addElement("; DATE CREATED = "+today.toString());
        ftpData.addElement(";                                                                      ") ;
        ftpData.addElement("; COPYRIGHT = NONE                                                     ") ;
        ftpData.addElement(";                                                                      ") ;
        ftpData.addElement("; *********************************************************************") ;
        // Sections are separated by an element holding a single space, not an empty string.
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; Basic client configuration options                         ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // FILETYPE is written unconditionally, even when the cell is empty, in which case the line
        // is the keyword plus a trailing space.
        ftpData.addElement("FILETYPE " + _sFileType) ;
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; DB2 (SQL) interface options                                ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("DB2 " + _sDb2) ;
        ftpData.addElement("DB2PLAN " + _sDb2plan) ;
        ftpData.addElement("SPREAD " + _sSpread) ;
        ftpData.addElement("SQLCOL " + _sSqlcol) ;
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; Checkpoint / Restart                                       ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("CHKPTINT " + _sChkptint) ;
        ftpData.addElement("RESTGET " + _sRestGet) ;
        // CHKPTPREFIX is written only when checkpointing can apply. With CHKPTINT "0" and RESTGET
        // "FALSE" it is omitted, and with CHKPTINT "100" it is written. The test is a string
        // comparison, so "00" counts as nonzero.
        if(!_sChkptint.equals("0") || _sRestGet.equalsIgnoreCase("TRUE"))
            ftpData.addElement("CHKPTPREFIX " + _sChkptPrefix);
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; HFS file options                                           ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("UMASK " + _sUmask) ;
        ftpData.addElement("LISTSUBDIR " + _sListSubdir) ;
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; MVS data set creation attributes                                     ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // The four SMS/model attributes are dropped entirely when their cell is empty, unlike the
        // attributes that follow.
        if(!_sMgmtclass.equalsIgnoreCase(""))
            ftpData.addElement("MGMTCLASS " + _sMgmtclass) ;
        if(!_sDataclass.equalsIgnoreCase(""))
            ftpData.addElement("DATACLASS " + _sDataclass) ;
        if(!_sStorclass.equalsIgnoreCase(""))
            ftpData.addElement("STORCLASS " + _sStorclass) ;
        if(!_sDcbdsn.equalsIgnoreCase(""))
            ftpData.addElement("DCBDSN " + _sDcbdsn) ;
        // For LRECL through PDSTYPE an empty cell still produces the bare keyword with no operand
        // rather than omitting the statement.
        if(_sLrecl.equals(""))
            ftpData.addElement("LRECL");
        else
            ftpData.addElement("LRECL " + _sLrecl) ;
        if(_sBlksize.equalsIgnoreCase(""))
            ftpData.addElement("BLKSIZE");
        else
            ftpData.addElement("BLKSIZE " + _sBlksize) ;
        if(_sRecfm.equalsIgnoreCase(""))
            ftpData.addElement("RECFM");
        else
            ftpData.addElement("RECFM " + _sRecfm) ;
        if(_sDirectory.equalsIgnoreCase(""))
            ftpData.addElement("DIRECTORY");
        else
            ftpData.addElement("DIRECTORY " + _sDirectory) ;
        if(_sPrimary.equalsIgnoreCase(""))
            ftpData.addElement("PRIMARY");
        else
            ftpData.addElement("PRIMARY " + _sPrimary) ;
        if(_sSecondary.equalsIgnoreCase(""))
            ftpData.addElement("SECONDARY");
        else
            ftpData.addElement("SECONDARY " + _sSecondary) ;
        // SPACETYPE is written only when both PRIMARY and SECONDARY have values. If either is
        // empty, the space type cell is ignored.
        if(!_sPrimary.equalsIgnoreCase("") && !_sSecondary.equalsIgnoreCase(""))
            ftpData.addElement("SPACETYPE " + _sSpaceType) ;

        // Volumes are joined with commas. Two rows "A" and "B" give "VOLUME (A,B)", a single row
        // "A" gives "VOLUME A" without parentheses, and an empty table writes no VOLUME line.
        if(_volumes.getSize() > 0)
        {
            String _sVolumeList = "";
            for(int i=0; i< _volumes.getSize(); i++)
            {
                // The comma goes before every element but the first, so the list has no leading or
                // trailing comma.
                if(i > 0)
                    _sVolumeList = _sVolumeList + ",";
                _sVolumeList = _sVolumeList + (String)_volumes.getCell(0,i);
            }
            if(_volumes.getSize() > 1)
                ftpData.addElement("VOLUME (" + _sVolumeList + ")") ;
            else
                ftpData.addElement("VOLUME " + _sVolumeList) ;
        }
        // VCOUNT is written whether or not any volumes were listed.
        ftpData.addElement("VCOUNT " + _sVcount) ;
        if(!_sUnitName.equalsIgnoreCase(""))
            ftpData.addElement("UNITNAME " + _sUnitName) ;
        if(!_sUcount.equalsIgnoreCase(""))
            ftpData.addElement("UCOUNT " + _sUcount) ;
        // "NA" in any case is treated like an empty cell and gives a bare RETPD.
        if(_sRetpd.equalsIgnoreCase("NA") || _sRetpd.equalsIgnoreCase(""))
            ftpData.addElement("RETPD");
        else
            ftpData.addElement("RETPD " + _sRetpd) ;
        // An empty cell gives a bare PDSTYPE, any other value is written as its operand.
        if(_sPdstype.equalsIgnoreCase(""))
        {
            ftpData.addElement("PDSTYPE");
        }
        else
            ftpData.addElement("PDSTYPE " + _sPdstype);
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; MVS data set transfer options                                 ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("ASATRANS " + _sAsaTrans) ;
        ftpData.addElement("AUTOMOUNT " + _sAutoMount) ;
        ftpData.addElement("AUTORECALL " + _sAutoRecall) ;
        ftpData.addElement("AUTOTAPEMOUNT " + _sAutoTapeMount) ;
        ftpData.addElement("CONDDISP " + _sCondDisp) ;
        ftpData.addElement("MIGRATEVOL " + _sMigrateVol) ;
        ftpData.addElement("QUOTESOVERRIDE " + _sQuotesOverride);
        ftpData.addElement("TRAILINGBLANKS " + _sTrailingBlanks);
        ftpData.addElement("TRUNCATE " + _sTruncate);
        // WRAPRECORD is written only when TRUNCATE is "FALSE" in any case. Any other TRUNCATE
        // value, including empty, leaves it out.
        if(_sTruncate.equalsIgnoreCase("FALSE"))
            ftpData.addElement("WRAPRECORD " + _sWrapRecord);
        ftpData.addElement("WRTAPEFASTIO " + _sWrTapeFastIO);
        ftpData.addElement("BUFNO " + _sBufNo) ;
        ftpData.addElement("RDW " + _sRdw) ;
        ftpData.addElement("DIRECTORYMODE " + _sDirectoryMode);
        ftpData.addElement("ISPFSTATS " + _sIspfStats);
        ftpData.addElement(" ");

        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement(";  Return Codes                                          ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // The return code statements carry their cell values as they are, with no empty-value
        // check.
        ftpData.addElement("CLIENTERRCODES " + _sClientErrCodes) ;
        ftpData.addElement("LOGCLIENTERR " + _sLogClientErr);

        // The whole security section is skipped only for "NONE" in any case. Any other value, even
        // an empty one, writes SECURE_MECHANISM and the dependent lines.
        if(!_sSecure_mechanism.equalsIgnoreCase("NONE")) {
            ftpData.addElement(" ");

            ftpData.addElement("; ---------------------------------------------------------------------") ;
            ftpData.addElement(";  Security options                                          ") ;
            ftpData.addElement("; ---------------------------------------------------------------------") ;

            ftpData.addElement("SECURE_MECHANISM " + _sSecure_mechanism);
            // SECURE_CTRLCONN belongs to GSSAPI only, and KEYRING, TLSTIMEOUT and the cipher
            // suites belong to TLS only. SECURE_DATACONN, SECURE_FTP and SECURE_PBSZ are written
            // for every mechanism other than NONE.
            if(_sSecure_mechanism.equalsIgnoreCase("GSSAPI")){
                ftpData.addElement("SECURE_CTRLCONN " + _sSecure_ctrlconn);
            }
            ftpData.addElement("SECURE_DATACONN " + _sSecure_dataconn);
            ftpData.addElement("SECURE_FTP " + _sSecure_ftp);
            ftpData.addElement("SECURE_PBSZ " + _sSecure_pbsz);
            if(_sSecure_mechanism.equalsIgnoreCase("TLS")) {
                ftpData.addElement("KEYRING " + _sKeyring);
                ftpData.addElement("TLSTIMEOUT " + _sTlsTimeout);
                // one CIPHERSUITE line per entry of the cipher suite table
                if(_cipherSuite.getSize() > 0)
                {
                    // Each table row gives its own CIPHERSUITE line, in table order, and an empty
                    // table gives none.
                    for(int i=0; i< _cipherSuite.getSize(); i++)
                    {
                      ftpData.addElement("CIPHERSUITE " + (String)_cipherSuite.getCell(0,i));
                    }
                }
            }
        }
        // An empty cell leaves out the SOCKS section, including its separator and header lines.
        if(!_socksConfigFile.equals(""))
        {
            ftpData.addElement(" ");

            ftpData.addElement("; ---------------------------------------------------------------------") ;
            ftpData.addElement("; SOCKS Server                                               ") ;
            ftpData.addElement("; ---------------------------------------------------------------------") ;
            // A value starting with "(" is a member name and is appended to pdsName. For example,
            // pdsName "A.B" and "(M)" give "SOCKSCONFIGFILE A.B(M)". Any other value is written as
            // a complete name. substring(0,1) cannot fail here because the empty case was excluded
            // above.
            if (_socksConfigFile.substring(0,1).equals("("))
            {
               ftpData.addElement("SOCKSCONFIGFILE " + pdsName + _socksConfigFile);
            }
            else
            {
               ftpData.addElement("SOCKSCONFIGFILE " + _socksConfigFile);
            }
        }

        ftpData.addElement(" ");
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; Timers                                        ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // The six timer values are written without checks, in a fixed order.
        ftpData.addElement("CCONNTIME " + _sCconntime) ;
        ftpData.addElement("DATACTTIME " + _sDataCtTime) ;
        ftpData.addElement("DCONNTIME " + _sDconntime) ;
        ftpData.addElement("FTPKEEPALIVE " + _sFtpKeepAlive);
        ftpData.addElement("INACTTIME " + _sInactTime) ;
        ftpData.addElement("MYOPENTIME " + _sMyOpenTime) ;

        ftpData.addElement(" ");
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; Text codepage conversion options                           ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // ENCODING also decides the later options. "SBCS" allows SBDATACONN, SBSUB and SBSUBCHAR,
        // and "MBCS" allows MBDATACONN. Any other value suppresses all of them.
        ftpData.addElement("ENCODING " + _sEncoding) ;
        if(!_sCcTrans.equalsIgnoreCase(""))
            ftpData.addElement("CCTRANS " + _sCcTrans) ;
        // CTRLCONN is written only when the cell is non-empty.
        if(!_sCtrlconnHFS.equalsIgnoreCase(""))
        {
            ftpData.addElement("CTRLCONN " + _sCtrlconnHFS);
        }
        // EXTENSIONS UTF8 is written only for "TRUE" in any case. Other values write nothing, with
        // no explicit false form.
        if(_sExtensionsUtf8.equalsIgnoreCase("TRUE"))
            ftpData.addElement("EXTENSIONS UTF8") ;
        // SBDATACONN needs both a non-empty value and SBCS encoding. A value set while ENCODING is
        // MBCS is silently dropped.
        if(!_SbDataConn.equalsIgnoreCase("") && _sEncoding.equalsIgnoreCase("SBCS"))
            ftpData.addElement("SBDATACONN " + _SbDataConn) ;
        if(!_sMbDataConn.equalsIgnoreCase("") && _sEncoding.equalsIgnoreCase("MBCS"))
            ftpData.addElement("MBDATACONN " + _sMbDataConn) ;
        // SBSUB and SBSUBCHAR are written as a pair, and "NA" in the SBSUB cell suppresses both
        // even under SBCS.
        if(!_sSbsub.equalsIgnoreCase("NA") && _sEncoding.equalsIgnoreCase("SBCS"))
        {
            ftpData.addElement("SBSUB " + _sSbsub) ;
            ftpData.addElement("SBSUBCHAR " + _sSbsubChar) ;
        }
        // A non-empty host character set brings UCSSUB and UCSTRUNC with it, even when those two
        // cells are empty.
        if(!_sUcsHostCS.equalsIgnoreCase(""))
        {
            ftpData.addElement("UCSHOSTCS " + _sUcsHostCS) ;
            ftpData.addElement("UCSSUB " + _sUcsSub) ;
            ftpData.addElement("UCSTRUNC " + _sUcsTrunc) ;
        }
        ftpData.addElement(" ");
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; Additional Advanced Options                                ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        // The advanced options are written unconditionally, so empty cells give the keyword with
        // only a trailing space.
        ftpData.addElement("FWFRIENDLY " + _sFwFriendly);
        ftpData.addElement("EPSV4 " + _sEpsv4);
        ftpData.addElement("NETRCLEVEL " + _sNetRcLevel);

        ftpData.addElement(" ");
        ftpData.addElement("; ---------------------------------------------------------------------") ;
        ftpData.addElement("; End of file ") ;
        ftpData.addElement("; ---------------------------------------------------------------------") ;

        // Shrinks the Vector's capacity to its element count. The content and order of the lines
        // stay the same.
        ftpData.trimToSize();

        System.out.println ("Leaving FtpDataConfig ");
        // The caller receives the lines without line terminators and must add them when writing
        // the file.
        return ftpData;
    }

}
