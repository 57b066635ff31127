/*
 * Collects the shared constants of an analytics and crash-reporting client and its servers in one
 * class of static fields. The constants cover protocol command IDs, result and platform codes,
 * compression and encryption types, short property keys, HTTP settings and default strategy
 * values. There are no methods and no state is built here. Every field except B_RETRY_LOCAL is a
 * static final primitive or String initialised with a literal, so Java inlines its value into each
 * class that reads it. Changing such a value therefore needs those classes recompiled as well, not
 * only this one.
 */
package mqq.sdet.util;

public class Constant {

	/**
	 * Upload types 1 and 2 and the start types below form separate int families that reuse 1 and
	 * 2, so a bare value does not say which family it came from.
	 */
	public static final int USERINFO_UPLOADTYPE_START = 1;
	public static final int USERINFO_UPLOADTYPE_SUMMARY = 2;

	/**
	 * Start types run 1 to 4 with no gaps; nothing in this class stops a caller from passing a
	 * value outside that range.
	 */
	public static final int USERINFO_STRATTYPE_START = 1;
	public static final int USERINFO_STRATTYPE_RESUME = 2;
	public static final int USERINFO_STRATTYPE_CONTINUE_USING = 3;
	public static final int USERINFO_STRATTYPE_SET_USERID = 4;

	// server tag;
	public static final String SERVER_TAG_NAME = "C02";
	/**
	 * The user and server tag names are different short codes, so a lookup that uses one never
	 * finds entries stored under the other.
	 */
	public static final String USER_TAG_NAME = "C01";

	/**
	 * Both prefixes end in an underscore, which leaves a separator in place when a key name is
	 * appended to them, as "C03_" + name.
	 */
	public static final String USER_KEY_VALUE_PREFIX = "C03_";
	public static final String SERVER_KEY_VALUE_PREFIX = "C04_";

	/**
	 * Two plain String name pairs: one with the RQD prefix and one without.
	 */
	public static final String SERVER_NAME = "uploadServer";
	public static final String RQD_SERVER_NAME = "RqdServer";

	public static final String FUN_NAME = "analytics";
	public static final String RQD_FUN_NAME = "sync";

	/*
	 * ************************************************** 静态变量、常量
	 * **************************************************
	 */
	public static final byte RESULT_OK = 0;
	/**
	 * Result codes are bytes: 0 for success, negatives for errors, and the gray-strategy codes
	 * positive, at 0x0A = 10, 0x0B = 11, 0x14 = 20 and 0x15 = 21. Each _DISABLE code is its base
	 * code plus one.
	 */
	public static final byte RESULT_ERROR = -1;
	public static final byte RESULT_ERROR_INTERNAL = -2;
	public static final byte RESULT_UPDATE_ENCKEY = -3;
	public static final byte RESULT_GRAY_STRATEGY_APP_AUTH_ERROR = 0x0A;
	public static final byte RESULT_GRAY_STRATEGY_APP_AUTH_ERROR_DISABLE = 0x0B;
	public static final byte RESULT_GRAY_STRATEGY_USER_AUTH_ERROR = 0x14;
	public static final byte RESULT_GRAY_STRATEGY_USER_AUTH_ERROR_DISABLE = 0x15;

	/**
	 * Compression and encryption both use -1, not 0, as their NONE value, so a zero-initialised
	 * byte field matches none of these types.
	 */
	public static final byte TYPE_COMPRESS_NONE = -1;
	public static final byte TYPE_COMPRESS_ZIP = 1;
	public static final byte TYPE_COMPRESS_GZIP = 2;

	public static final byte TYPE_ENCRY_NONE = -1;
	public static final byte TYPE_ENCRY_DES = 1;
	public static final byte TYPE_ENCRY_SAX = 2; // SELF ENCRYPTION
	public static final byte TYPE_ENCRY_AES_CS = 3;

	// Command ID
	public static final int CMD_REQUEST_QUERY = 0;
	public static final int CMD_REQUEST_UPLOAD_USER_EVENT = 1;// 用户事件上报
	public static final int CMD_REQUEST_UPLOAD_SPEEDMONITOR = 2;// 测速上报
	public static final int CMD_REQUEST_UPLOAD_EXCEPTIONREPORT = 3;// 异常上报
	public static final int CMD_REQUEST_UPLOAD_MIX = 4;// 综合上报
	public static final int CMD_REQUEST_QUERY_SPEED_MONITOR = 5; // 测速策略查询
	public static final int CMD_REQUEST_QUERY_UPLOAD_STRATEGY = 6; // 上传策略查询
	public static final int CMD_REQUEST_QUERY_SECURITY_STRATEGY = 7; // 安全策略查询
	public static final int CMD_REQUEST_QUERY_GRAY_STRATEGY = 8; // 灰度策略查询
	public static final int CMD_REQUEST_UPLOAD_USER_AGREEMENT = 9; // 用户协议
	public static final int CMD_REQUEST_UPLOAD_USER_FEEDBACK = 10; // 用户反馈
	public static final int CMD_REQUEST_UPLOAD_USER_EVENT_REALTIME = 11;// 用户事件实时上报
	/**
	 * The gray update query is 12, a value of its own apart from the gray strategy query at 8.
	 */
	public static final int CMD_REQUEST_QUERY_GRAY_UPDATE = 12;// 灰度策略查询
	public static final int CMD_REQUEST_UPLOAD_SDK_LOG = 50; // SDK本地日志
	public static final int CMD_REQUEST_UPLOAD_APP_LOG = 51;// APP本地日志

	/**
	 * Response commands have their own numbering and are not listed in ascending order. 7 and 8
	 * are also request IDs here, so the meaning of a value depends on which direction the message
	 * travels.
	 */
	public static final int CMD_RESPONSE_NO_DATA = 0;
	public static final int CMD_RESPONSE_ALL_STRATEGY = 10;
	public static final int CMD_RESPONSE_GRAY_STRATEGY = 11; // 灰度策略结果
	public static final int CMD_RESPONSE_SECURITY_STRATEGY = 7; // 安全策略结果
	public static final int CMD_RESPONSE_LOG_STRATEGY = 40; // 日志策略结果
	public static final int CMD_RESPONSE_UPLOAD_STRATEGY = 8; // 上报策略结果
	public static final int CMD_RESPONSE_SPEEDMONITOR_STRATEGY = 9; // 测速策略结果

	/**
	 * Platform bytes run from -1 for unknown up to 0x07. No platform in this class has the value
	 * 6.
	 */
	public static final int REQUEST_ID = 0x01;
	public static final byte PLATFORM_UNKNOW = -1;
	public static final byte PLATFORM_ANDROID = 0x01;
	public static final byte PLATFORM_IOS = 0x02;
	public static final byte PLATFORM_WP7 = 0x03;
	public static final byte PLATFORM_MAC = 0x04;
	public static final byte PLATFORM_WP8 = 0x05;
	public static final byte PLATFORM_WINRT = 0x07;

	/**
	 * The QIMEI request and response constants share the values 15 and 16, so one switch cannot
	 * tell a request from a response by its value alone.
	 */
	public static final int CMD_REQUEST_GEN_QIMEI = 15; // Access服务查询QIMEI
	public static final int CMD_REQUEST_GEN_IOS_QIMEI = 16; // Access服务查询QIMEI
	public static final int CMD_RESPONSE_GEN_QIMEI = 15; // Access服务查询QIMEI
	public static final int CMD_RESPONSE_GEN_IOS_QIMEI = 16; // Access服务查询QIMEI

	// 策略查询
	public static final int CMD_STARTUP = 1000; // 启动拉策略

	/**
	 * CMD_STARTUP at 1000 sits far above both the 100 and 110 commands and the 2xx, 3xx and 5xx
	 * groups.
	 */
	public static final int CMD_MESSAGE = 100; // 查询上传结果策回馈
	public static final int CMD_REQUEST_STARTUP = 110; // 用户启动常驻上报

	// rqd无线上报

	public static final int CMD_REQUEST_RQD_STRATEGY = 510; // RQD查询策略
	/**
	 * The RQD strategy request and its response are both 510.
	 */
	public static final int CMD_RESPONSE_RQD_STRATEGY = 510; // RQD查询策略返回

	/**
	 * RQD commands step by 10, from 510 through 520, 530 and 540 to 550.
	 */
	public static final int CMD_REQUEST_RQD_STARTUP = 520; // RQD常驻上报
	public static final int CMD_REQUEST_RQD_UPLOAD_CRASH = 530; // RQD crash实时上报
	public static final int CMD_REQUEST_RQD_STRATEGY_STARTUP = 540; // RQD常驻上报查询策略
	public static final int CMD_REQUEST_RQD_OPERATION_DATA = 550; // 查询策略&&操作流数据上报

	/**
	 * Strategy requests 200 to 204 line up with responses 300 to 304 by adding 100; for example,
	 * event strategy 201 maps to event response 301.
	 */
	public static final int CMD_REQUEST_ALL_STRATEGY = 200; // 并发策略
	public static final int CMD_REQUEST_EVENT_STRATEGY = 201; // 事件
	public static final int CMD_REQUEST_CRASH_STRATEGY = 202; // 异常
	public static final int CMD_REQUEST_MONITOR_STRATEGY = 203; // 测速
	public static final int CMD_REQUEST_EVENT_AND_MONITOR_STRATEGY = 204; // 测速、事件

	/**
	 * Direct-upload commands go on from 205 to 208. They take no part in the plus-100 pairing, and
	 * response 305 has no strategy request at 205.
	 */
	public static final int CMD_REQUEST_UPLOAD_MONITOR = 205; // 监听直接上报
	public static final int CMD_REQUEST_UPLOAD_CRASH = 206; // 异常直接上报
	public static final int CMD_REQUEST_UPLOAD_EVENT_AND_MONITOR = 207;// 事件、测速直接上报
	public static final int CMD_REQUEST_UPLOAD_ASSERT = 208;// 断言直接上报

	public static final int CMD_RESPONSE_COMMON_STRATEGY = 300; // 通用策略

	public static final int CMD_RESPONSE_EVENT_STRATEGY = 301; // 事件返回
	public static final int CMD_RESPONSE_CRASH_STRATEGY = 302; // 异常返回
	public static final int CMD_RESPONSE_MONITOR_STRATEGY = 303; // 测速返回
	public static final int CMD_RESPONSE_EVENT_AND_MONITOR_STRATEGY = 304; // 测速、事件返回
	public static final int CMD_RESPONSE_MIX_STRATEGY = 305; // 混合策略

	/*************************************************
	 * LOCAL
	 *************************************************/
	public static final String FILE_BASE_PATH = "/data/EXCEPTION_DATA";
	/**
	 * FILE_BASE_PATH is absolute, so joining it to another path does not depend on the working
	 * directory.
	 */
	public static final int EXCEPTION_FILE_TYPE = 0;
	/**
	 * No unit is given for the strategy refresh interval. The assert upload fires on either of two
	 * limits: a count of 50 or a time of 60 seconds.
	 */
	public static final int AUTO_UPDATE_STRATEGY_TIME = 1800;// 自动更新间隔
	public static final int ASSERT_UPLOAD_SIZE = 50;// 断言上报数量
	public static final int ASSERT_UPLOAD_TIME = 60;// 断言上报时间(秒)
	
	// log directory
	public final static String LOG_WORK = "work";
	public final static String LOG_MONITOR = "monitor";
	public final static String LOG_LOCAL = "local";
	public final static String LOG_DATA = "data";

	/**
	 * Both formats follow java.text.SimpleDateFormat patterns, where MM is the month and mm the
	 * minute, and HH is the 24-hour clock, so 2:05:07 p.m. prints as 14:05:07.
	 */
	public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String DAY_DATE_FORMAT = "yyyy-MM-dd";

	/*
	 * ************************************************** HTTP 上传
	 * **************************************************
	 */
	public static final String file_url = "http://10.134.12.46:8899/fms";
	/**
	 * The file upload host and port are plain constants. No proxy is set: file_proxyIp is null and
	 * file_proxyPort is 0.
	 */
	public static final String file_host = "10.134.12.46";
	public static final int file_port = 8866;
	public static final String file_proxyIp = null;
	public static final int file_proxyPort = 0;
	/**
	 * B_RETRY_LOCAL is the only field that is not final. Any code may change it at run time, the
	 * change is seen across the whole JVM, and it starts out false.
	 */
	public static boolean B_RETRY_LOCAL = false;

	public static final String UPLOAD_STRATEGY_DEFAULT_UPLOAD_SERVER = "http://upload-host.example/analytics/upload";// 上报地址
	/**
	 * Default upload strategy values: an upload strategy code of 3, a package count of 50 and a
	 * speed-test count of 1.
	 */
	public static final int UPLOAD_STRATEGY_DEFAULT_MAX_PACKAGE = 50;// 缓存上报数
	public static final int UPLOAD_STRATEGY_DEFAULT_UPLOAD_STRATEGY = 3;// 上报策略
	public static final int UPLOAD_STRATEGY_DEFAULT_TEST_COUNT = 1;// 测速次数

	public static final String SECURITY_STRATEGY_DEFAULT_ENCRY_KEY = "<ENCRY_KEY>";// 加密Key
	public static final String SECURITY_STRATEGY_DEFAULT_PUBLIC_ENCRY_KEY = "<PUBLIC_ENCRY_KEY>";// 加密Key

	/*
	 * ************************************************** amq启动配置
	 * **************************************************
	 */

	public static final String AMQ_CRASH_TOPIC_ANDROID = "VirtualTopic.ExceptionReport_ANDROID";
	/**
	 * Crash topic names differ only in their platform suffix, and AMQ_CRASH_TOPIC is the form
	 * without a suffix. DEFAULT_AMQ_SERVER holds a comma-separated list of tcp URIs in one String,
	 * which a reader must split before use.
	 */
	public static final String AMQ_CRASH_TOPIC_IOS = "VirtualTopic.ExceptionReport_IOS";
	public static final String AMQ_CRASH_TOPIC_WP = "VirtualTopic.ExceptionReport_WP";
	public static final String AMQ_CRASH_TOPIC = "VirtualTopic.ExceptionReport";
	public static final String DEFAULT_AMQ_SERVER = "tcp://10.166.128.220:8090,tcp://10.166.128.220:8090";
	/**
	 * 50 * 1024 is worked out at compile time, giving 51200.
	 */
	public static final int MAX_CRASH_LOG_SIZE = 50 * 1024;

	/*
	 * ************************************************** RQD服务器参数配置
	 * **************************************************
	 */
	public static final int TYPE_IP_SPEED_MONITOR = 0x01;
	/**
	 * Speed-monitor targets are typed 1 for IP and 2 for domain.
	 */
	public static final int TYPE_DOMAIN_SPEED_MONITOR = 0x02;

	// http request params
	public static final String KEY_REQUEST_DETAIL = "detail";

	/**
	 * Device property keys A1 to A38 are short codes. Most of them have a counterpart below under
	 * RQD_ORG_PROPERTY with a readable name; APN, network type and app-in-back have none.
	 */
	public static final String RQD_PROPERTY_MEMSIZE = "A1";
	public static final String RQD_PROPERTY_DISKSIZE = "A2";
	public static final String RQD_PROPERTY_IMEI = "A3";
	public static final String RQD_PROPERTY_IDFV = "A4";
	public static final String RQD_PROPERTY_CPUTYPE = "A5";
	public static final String RQD_PROPERTY_CPUNAME = "A6";
	public static final String RQD_PROPERTY_BRAND = "A7";
	public static final String RQD_PROPERTY_CPUNUSAGE = "A8";
	public static final String RQD_PROPERTY_FREEMEM = "A9";
	public static final String RQD_PROPERTY_FREESD = "A10";
	public static final String RQD_PROPERTY_FREESTORE = "A11";
	public static final String RQD_PROPERTY_BATTERY = "A12";
	public static final String RQD_PROPERTY_ISROOT = "A13";
	public static final String RQD_PROPERTY_MAC = "A14";
	public static final String RQD_PROPERTY_COUNTRY = "A15";
	public static final String RQD_PROPERTY_IMSI = "A16";
	public static final String RQD_PROPERTY_TOTALSD = "A17";
	public static final String RQD_PROPERTY_STARTTIME = "A18";
	public static final String RQD_PROPERTY_RESUMETIME = "A19";
	public static final String RQD_PROPERTY_ENTERBAKTIME = "A20";
	public static final String RQD_PROPERTY_USERID = "A21";
	public static final String RQD_PROPERTY_DEVICEID = "A22";
	public static final String RQD_PROPERTY_PRODVER = "A23";
	public static final String RQD_PROPERTY_OSVER = "A24";
	public static final String RQD_PROPERTY_ANDROIDID = "A25";
	public static final String RQD_PROPERTY_ROM = "A26";
	public static final String RQD_PROPERTY_SENDTYPE = "A27";
	public static final String RQD_PROPERTY_SENDPROCESS = "A28";
	public static final String RQD_PROPERTY_FROMFILE = "A29";
	public static final String RQD_PROPERTY_NATIVESOVER = "A30";
	public static final String RQD_PROPERTY_PARENTPROCESS_ID = "A31";
	public static final String RQD_PROPERTY_PARENTPROCESS_NAME = "A32";
	public static final String RQD_PROPERTY_ROCESS_ID = "A33";
	public static final String RQD_PROPERTY_PROCESS_NAME = "A34";
	public static final String RQD_PROPERTY_THREAD_STATE = "A35";
	public static final String RQD_PROPERTY_APP_INBACK = "A36";
	public static final String RQD_PROPERTY_APN = "A37";
	public static final String RQD_PROPERTY_NETWORKTYPE = "A38";
	/**
	 * The last two property keys leave the A-number pattern and use readable names instead.
	 */
	public static final String RQD_PROPERTY_BEACON_QIMEI = "qimei";
	public static final String RQD_PROPERTY_RDM_CIUUID = "productIdentify";

	//Java异常
	public static final String RQD_ORG_PROPERTY_PRODVER = "pVer";
	public static final String RQD_ORG_PROPERTY_CPUTYPE = "cpuType";
	public static final String RQD_ORG_PROPERTY_ROM = "rom";
	public static final String RQD_ORG_PROPERTY_SENDTYPE = "sendType";
	public static final String RQD_ORG_PROPERTY_SENDPROCESS = "sendProcess";
	public static final String RQD_ORG_PROPERTY_FROMFILE = "from";
	public static final String RQD_ORG_PROPERTY_PROCESS_NAME = "processName";
	public static final String RQD_ORG_PROPERTY_ROCESS_ID = "processId";

	//native异常
	public static final String RQD_ORG_PROPERTY_OSVER = "osver";
	public static final String RQD_ORG_PROPERTY_CPUNUSAGE = "cpu";
	public static final String RQD_ORG_PROPERTY_FREEMEM = "freeMem";
	public static final String RQD_ORG_PROPERTY_FREESD = "freeSDCard";
	public static final String RQD_ORG_PROPERTY_CPUNAME = "cpuName";
	public static final String RQD_ORG_PROPERTY_FREESTORE = "freeStorage";
	public static final String RQD_ORG_PROPERTY_ISROOT = "isRooted";
	public static final String RQD_ORG_PROPERTY_MAC = "mac";
	public static final String RQD_ORG_PROPERTY_COUNTRY = "country";
	public static final String RQD_ORG_PROPERTY_IMSI = "imsi";
	public static final String RQD_ORG_PROPERTY_STARTTIME = "startTime";
	public static final String RQD_ORG_PROPERTY_DEVICEID = "deviceId";
	public static final String RQD_ORG_PROPERTY_IMEI = "imei";
	public static final String RQD_ORG_PROPERTY_BRAND = "brand";
	public static final String RQD_ORG_PROPERTY_MEMSIZE = "memSize";
	public static final String RQD_ORG_PROPERTY_NATIVESOVER = "nativeRQDVersion";
	public static final String RQD_ORG_PROPERTY_PARENTPROCESS_ID = "parentProcessId";
	public static final String RQD_ORG_PROPERTY_THREAD_STATE = "threadState";
	public static final String RQD_ORG_PROPERTY_RESUMETIME = "lastResumeTime";
	public static final String RQD_ORG_PROPERTY_ENTERBAKTIME = "lastEnterBackTime";
	public static final String RQD_ORG_PROPERTY_USERID = "userId";
	public static final String RQD_ORG_PROPERTY_DISKSIZE = "diskSize";
	public static final String RQD_ORG_PROPERTY_PARENTPROCESS_NAME = "parentProcessName";
	public static final String RQD_ORG_PROPERTY_ANDROIDID = "androidId";
	public static final String RQD_ORG_PROPERTY_BATTERY = "battery";
	public static final String RQD_ORG_PROPERTY_TOTALSD = "totalSD";
	public static final String RQD_ORG_PROPERTY_IDFV = "idfv";

	/**
	 * HTTP query parameter names pid, pver and bid.
	 */
	public static final String RQD_HTTP_PARAM_APPID = "pid";
	public static final String RQD_HTTP_PARAM_VERSION = "pver";
	public static final String RQD_HTTP_PARAM_BUNDLE = "bid";

	/**
	 * Key names for the query interval and merge flag in an RQD strategy.
	 */
	public static final String RQD_STRATEGY_QUERY_INTERVAL = "queryInterval";
	public static final String RQD_STRATEGY_ISMERGE = "isMerge";

	public static final String RQD_FS = "rqdFS";
	public static final String RQD_TS = "rqdTS";
	public static final String RQD_FE = "rqdFE";
	public static final String RQD_TE = "rqdTE";
	public static final String RQD_UT = "rqdUT";
	public static final String RQD_FC = "rqdFC";
	public static final String RQD_EC = "rqdEC";

	/**
	 * Report types are Strings, so they must be compared with equals rather than ==. The last
	 * digit gives the kind (0 plain, 1 native, 2 catch, 3 ANR) and the first digit marks merge (2)
	 * or normal (1). For example, "201" is a merged native report and "101" a normal one.
	 */
	public static final String TYPE_MERGE = "200";
	public static final String TYPE_MERGE_NATIVE = "201";
	public static final String TYPE_MERGE_CATCH = "202";
	public static final String TYPE_MERGE_ANR = "203";
	public static final String TYPE_NORMAL = "100";
	public static final String TYPE_NORMAL_NATIVE = "101";
	public static final String TYPE_NORMAL_CATCH = "102";
	public static final String TYPE_NORMAL_ANR = "103";

	public static final String RQD_UPLOAD_STRATEGY_DEFAULT_UPLOAD_SERVER = "http://upload-host.example/analytics/rqdsync";// 上报地址

	public static final String RQD_PROPERTY_ATTACH_DATA = "attachDatas";

	/**
	 * Attachment types are 1 for text and 2 for zip.
	 */
	public static final int TYPE_ATTACH_TXT = 0x01;
	public static final int TYPE_ATTACH_ZIP = 0x02;

	/*
	 * ************************************************** HTTP 相关
	 * **************************************************
	 */

	public static final int HTTP_POST = 1;
	public static final int HTTP_GET = 2;
	public static final int HTTP_HEAD = 3;
	public static final int HTTP_PUT = 4;
	public static final int HTTP_DELETE = 5;

	/**
	 * HTTP_2XX holds only 204, so comparing a status with it matches 204 and no other 2xx code.
	 */
	public static final int HTTP_OK = 200;
	public static final int HTTP_2XX = 204;
	public static final int HTTP_REDIRECT = 302;
	public static final int HTTP_NOT_FOUND = 404;

	/**
	 * The app info keys carry on the A-numbering after A38, with the end address at A39 and the
	 * path at A40.
	 */
	public static final String APP_INFO_PATH = "A40";
	public static final String APP_INFO_END_ADDR = "A39";
	/*
	 * 用户自定义参数及事件参数
	 */
	public static final int EVENT_TYPE_NORMAL = 0;
	public static final int EVENT_TYPE_STATICS = 1;

	/*
	 * 延迟上报策略
	 */
	public static final String DELAY_ENABLE_MONITOR = "B1";
	public static final String DELAY_ENABLE_REPORT = "B2";
	public static final String DELAY_DURATION = "B3";
	public static final String DELAY_CPU_RATIO = "B4";
	public static final String DELAY_NUMS_2G = "B5";
	public static final String DELAY_FLOW_2G = "B6";
	public static final String DELAY_NUMS_3G = "B7";
	public static final String DELAY_FLOW_3G = "B8";
	public static final String DELAY_NUMS_WIFI = "B9";
	public static final String DELAY_FLOW_WIFI = "B10";

	/*
	 * ANR参数
	 */
	public static final String IS_ANR_ENABLE = "B11";

	/*
	 * 广播异常
	 */
	public static final String IS_BROADCAST_EXCEPTION = "B12";

	/*
	 * 接受广播
	 */
	public static final String IS_RECEIVE_BROADCAST = "B13";

	/*
	 * 操作流
	 */
	public static final String IS_OPERATION_DATA_ENABLE = "B14";
	/**
	 * Operation-flow keys pick up the A-numbering at A41. Session fields use A41 to A46 and page
	 * fields use A47 to A53, in order.
	 */
	public static final String OPERATION_SESSION_ID = "A41";
	public static final String OPERATION_SESSION_PRE_ID = "A42";
	public static final String OPERATION_SESSION_TIME = "A43";
	public static final String OPERATION_SESSION_DURA = "A44";
	public static final String OPERATION_SESSION_CAUSE = "A45";
	public static final String OPERATION_SESSION_SP_CODE = "A46";
	/**
	 * Page keys run from name, time and duration through sequence, status, status data and
	 * orientation, ending at A53.
	 */
	public static final String OPERATION_PAGE_NAME = "A47";
	public static final String OPERATION_PAGE_TIME = "A48";
	public static final String OPERATION_PAGE_DURA = "A49";
	public static final String OPERATION_PAGE_SEQUENCE = "A50";
	public static final String OPERATION_PAGE_STATUS = "A51";
	public static final String OPERATION_PAGE_STATUS_DATA = "A52";
	public static final String OPERATION_PAGE_ORIENTATION = "A53";

	/*
	 * 定时器
	 */
	public static final String IS_OPERATION_TIMER_ENABLE = "B15";

}
