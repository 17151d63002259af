/*
 * Centralises the app's configuration as static members of one class: the remote endpoint
 * addresses, a few fixed values such as the default city and cache size bounds, and several
 * mutable fields for file paths and screen metrics. Most endpoints are full literal strings. Some
 * are built by joining a base constant with a path suffix, so they depend on that base's exact
 * trailing-slash form. No method reads or writes the mutable fields here, so their values depend
 * wholly on whatever code assigns them.
 */
package com.raltetix.news.zbhyarb.common;

/**
 * All members are static and there are no methods or constructors, so the class is used only as a
 * namespace. The static final String and boolean fields are compile-time constants, so Java copies
 * their values into the classes that read them. After changing one, every class that uses it must
 * be recompiled, or it keeps the old text. The non-final fields are not inlined and are read live
 * on each access.
 */
public class Settings {
	// 图片下载地址的前缀
	public static final String DEFAULT_IMAGE_DOWLOAD_URL = "http://content-ui.example";
	
	// 图片存放路径
	public static String TEMP_PATH = "";
	/**
	 * Starts as an empty string, like TEMP_PATH above it. It is non-final, so any assignment is
	 * seen by every later reader in the process. If code reads it before it is assigned, it gets
	 * an empty string, and a file path built from it would resolve relative to the process's
	 * working directory.
	 */
	public static String CACHE_PATH = "";
	/**
	 * Same rules as CACHE_PATH: it is empty until assigned and shared by every reader. No other
	 * constant in this class is built from it, so assigning it changes only the code that reads it
	 * directly.
	 */
	public static String RESERVE_PATH = "";
	/**
	 * Non-final and empty at start, like the other path fields. Nothing here joins it with a
	 * separator, so code that appends a file name must supply the separator itself unless the
	 * assigned value already ends with one.
	 */
	public static String APK_SAVE = "";
	/**
	 * The last of the mutable path fields, with the same empty-string start and shared, assignable
	 * state. The "=" without surrounding spaces has no effect on its value.
	 */
	public static String DOWNLOAD_PATH="";

	/* 启动是否为debug状态 */
	public static final boolean DEBUG = true;

	// 屏幕宽度，高度
	public static int DISPLAY_WIDTH, DISPLAY_HEIGHT;

	// 默认的城市名称
	public static final String DEFAULT_CITY = "洪雅";
	// 默认的城市代码
	public static final String DEFAULT_CITY_CODE = "101271504";
	// 状态栏的高度
	public static int STATUS_BAR_HEIGHT;
	/**
	 * Holds the same digits as NID on the next line, but the two are separate constants. Changing
	 * one does not change the other, and RENT_CODE is not used by any other member of this class.
	 */
	public static final String RENT_CODE = "8611";// 此客户的key
	/**
	 * NID is concatenated into GET_PRO_VER_URL, so changing it changes that endpoint too. The same
	 * digits are also written directly into the ABOUT_URL and COLUMNS_URL paths, and those two
	 * will not follow a change to NID.
	 */
	public static final String NID = "8611";// 此客户的key
	/**
	 * Shares its host and port with the literal strings ABOUT_URL, COLUMNS_URL, COLUMN_NEWS_URL,
	 * SERVICE_COLUMN_URL, LOADING_NEWS_URL and FILE_UPLOAD_URL. None of them is built from this
	 * constant, so editing it affects only code that reads BASE_URL itself.
	 * INTERACTIVE_SUBMIT_WRIGHT uses the same host on a different port.
	 */
	public static final String BASE_URL = "http://media.example:9008";
	/**
	 * Has no trailing slash, so a suffix joined to it must start with "/". Its only use in this
	 * class is USERUPDATE_URL, whose suffix "/api/User/Update" produces exactly the same text as
	 * the literal PERSONAL_URL.
	 */
	public static final String BASE_ORDER_URL = "http://content-api.example";
	/**
	 * Holds the same text as BASE_USERINFO_URL on the next line. No constant in this class is
	 * derived from either one, so each must be edited on its own.
	 */
	public static final String BASE_SQUARE_URL = "http://service-api.example";
	/**
	 * This is a separate constant from BASE_SQUARE_URL even though the text matches. Endpoints on
	 * this host, such as LOGOUT_URL and FEEDBACK_URL, are written as full literals rather than
	 * built from it.
	 */
	public static final String BASE_USERINFO_URL = "http://service-api.example";
	/**
	 * Holds the same text as DEFAULT_IMAGE_DOWLOAD_URL and NEWS_CONTENT_OR_PHOTO_URL. Only
	 * NEWS_CONTENT_OR_PHOTO_URL is used as a base for other constants, so changing this one moves
	 * none of them.
	 */
	public static final String TBASE_USERINFO_URL = "http://content-ui.example";
	/**
	 * Matches BASE_ORDER_URL character for character, and it too has no trailing slash. No
	 * endpoint in this class is built from it.
	 */
	public static final String TAOCHENG_BASICURL = "http://content-api.example";
	/**
	 * A full literal whose text is identical to TAOSHLIST_URL further down. Both name the same
	 * search endpoint, so a change to that path has to be made in both places.
	 */
	public static final String TAOSHOP_SO = "http://content-api.example/api/Merchant/QueryProductsSeach";// 商品搜索
	/**
	 * Written as a complete address rather than joined to a base constant. Moving the host means
	 * editing this line directly.
	 */
	public static final String TAO_TSMAIL_HLIFE_XCH_URL = "http://content-api.example/api/Merchant/GetSujectsDatail";// 获取专题详情数据
	/**
	 * Like its neighbours, a self-contained literal that does not follow any base constant.
	 */
	public static final String TODAYINTEGRAL_URL = "http://content-api.example/api/User/GetUserToDayIntegral";// 获取今天的积分

	// 文章相关接口的地址
	public static final String REQUEST_ORDER_BASEURL = "http://content-web.example/";
	// 新闻内容和图片的地址
	public static final String NEWS_CONTENT_OR_PHOTO_URL = "http://content-ui.example";

	// 图片临时文件的扩展名
	public static final String PICTURE_TEMP_EXTENSION=".tmp";
	// 文章分类信息
	public static final String ARTICLE_CLASSIFY_GET = REQUEST_ORDER_BASEURL
			+ "api/Article/Classify";
	/**
	 * Built from NEWS_CONTENT_OR_PHOTO_URL, which has no trailing slash. The suffix therefore
	 * starts with "/", giving exactly one slash between host and "api", and if the base ever gains
	 * a trailing slash the result will contain two.
	 */
	public static final String ARTICLE_LIST_GET = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/Article/List";// 头条
	/**
	 * Built from REQUEST_ORDER_BASEURL, which ends with "/", so the suffix starts with "api" and
	 * has no leading slash. The result ends with "/", so anything a caller appends becomes a new
	 * path segment.
	 */
	public static final String ARTICLE_DETAIL = REQUEST_ORDER_BASEURL
			+ "api/Article/GetArticle/";// 咨询详情
	/**
	 * Follows the no-trailing-slash rule of NEWS_CONTENT_OR_PHOTO_URL, so its suffix begins with
	 * "/".
	 */
	public static final String ARTICLE_IMAGES = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/Article/GetArticleForImages";
	/**
	 * Ends with "/" for a caller-appended segment. It points at the NEWS_CONTENT_OR_PHOTO_URL
	 * host, whereas COMMENTAPI_URL names the same API path on a different host, so the two are not
	 * interchangeable.
	 */
	public static final String ARTICLE_COMMENTS_GET = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/CommentApi/GetComments/";
	/**
	 * Joining REQUEST_ORDER_BASEURL with "api/Article/Comment" yields the same text as the literal
	 * SUBCOMMENT_NEWURL. Changing the base moves only this constant, and the two then point at
	 * different places.
	 */
	public static final String ARTICLE_COMMENT_POST = REQUEST_ORDER_BASEURL
			+ "api/Article/Comment";
	/**
	 * Uses the same join rule as ARTICLE_COMMENTS_GET and also ends with "/", so callers can
	 * append a segment to it.
	 */
	public static final String ARTICLE_COMMENTS_COUNT_GET = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/CommentApi/GetCommentsCount/";// 评论的个数
	/**
	 * Sits on the NEWS_CONTENT_OR_PHOTO_URL host. TOUCHNEW_URL uses the same
	 * "api/Article/TouchNews" path joined to REQUEST_ORDER_BASEURL, a different host, so the two
	 * constants yield different addresses.
	 */
	public static final String ARTICLE_TOUCHNEWS_GET = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/Article/TouchNews";// 内容触动评论列表
	/**
	 * Joined without a leading slash because REQUEST_ORDER_BASEURL already supplies one, like
	 * every other constant built from that base.
	 */
	public static final String ARTICLE_APPLY = REQUEST_ORDER_BASEURL
			+ "api/Article/ApplyArticle";// 反腐记者，揭下他的画皮
	// 更新上传给七牛云
	public static final String GET_QINIU_TOKEN = REQUEST_ORDER_BASEURL
			+ "api/Article/GetQiniuInfo";
	// 反腐列表历史
	public static final String REBELLION_HISTORY_LIST= REQUEST_ORDER_BASEURL
			+ "api/Article/GetMyApplyList";
	// 获取请求入口和广告
	public static final String  APILIST="http://content-web.example/api/GovWindowLinkApi/GetGovList";
	// 获取分类的最后更新时间
	public static final String LASTUPDATE_URL = REQUEST_ORDER_BASEURL
			+ "api/Article/GetClassifyLastUpdateDate";
	// 关于我们
	public static final String ABOUT_URL = "http://media.example:9008/UserData/8611/Site.xml";
	// 栏目
	public static final String COLUMNS_URL = "http://media.example:9008/UserData/8611/Column.xml";
	// 栏目
	public static final String COLUMN_NEWS_URL = "http://media.example:9008/api/Column?format=xml";
	// 内容触动
	public static final String TOUCHNEW_URL = REQUEST_ORDER_BASEURL
			+ "api/Article/TouchNews";
	// 内容触动列表
	public static final String TOUCHNEW_URLS = "http://content-web.example/api/Article/TouchNewsList";
	// 新闻列表
	public static final String NEW_LIST_DATA = REQUEST_ORDER_BASEURL
			+ "api/Article/List";
	// 报纸分组信息
	public static final String PAPERIDMESS_URL = "http://content-api.example/api/Newspaper/GetNewspaperGroup";

	// 个人中心
	public static final String USERAVATAR_URL = "http://content-api.example/api/User/UploadUserAvatar";
	// 预支付
	public static final String PREPAY_URL = "http://content-api.example/api/Pay/PrePay";
	// 查询订单支付结果
	public static final String RES_URL = "http://content-api.example/api/Pay/GetOrderPayResult";
	// 用户积分订单页面
	public static final String INTEGRALORDER_URL = "http://content-api.example/api/User/QueryMyIntegralOrders";

	// 默认的订阅列表数据地址
	public static final String SUBJECTLIST_URL = REQUEST_ORDER_BASEURL
			+ "api/Article/SubjectList";
	// 最新评论列表
	public static final String LATESTCOMMENTAPI_URL = REQUEST_ORDER_BASEURL
			+ "api/CommentApi/GetCommentList/";
	// 文章评论列表
	public static final String COMMENTAPI_URL = "http://content-web.example/api/CommentApi/GetComments/";
	// 评论浮层列表
	public static final String OPENCOMMENT = "http://content-web.example/api/CommentApi/GetLayarList/";

	// 服务
	// 获取服务
	public static final String SERVICE_COLUMN_URL = "http://media.example:9008/api/ServiceColumn?format=xml";
	// 获取栏目下的内容
	public static final String LOADING_NEWS_URL = "http://media.example:9008/api/Column?format=xml";
	// 搜索,
	public static final String SEARCH_ALL_NEWS = REQUEST_ORDER_BASEURL
			+ "api/Article/SearchArticle";
	// 搜索时的热词
	public static final String SEARCH_HOT_NEWS = REQUEST_ORDER_BASEURL
			+ "api/Article/GetSearchKeys";
	// 文件上传
	public static final String FILE_UPLOAD_URL = "http://media.example:9008/api/FileService/FileUpload?format=xml";
	// 提交爆料稿件
	public static final String INTERACTIVE_SUBMIT_WRIGHT = "http://media.example:9005/api/Mobile/SubmitDraft?format=xml";
	// 更新爆料
	public static final String INTERACTIVE_SUBMIT_UPDATA = "http://service-api.example/api/User/UpdateFact";

	// 服务
	public static final String SERVICE_URL = NEWS_CONTENT_OR_PHOTO_URL
			+ "/api/ServiceLinkApi/GetService";

	// 个人中心
	// 登录接口
	public static final String LOGIN_URL = "https://content-api.example/api/Auth/CheckUserPWD";
	// 退出登录
	public static final String LOGOUT_URL = "http://service-api.example/api/LoginOut";
	// 绑定账号
	public static final String AUTHORIZED_URL = "http://service-api.example/api/BindAccount";
	// 注册接口
	public static final String RESIGIST_URL = "https://content-api.example/api/User/Register";
	// 注册接口
	public static final String REGISTER_URL = "https://content-api.example/api/User/Register";
	// 找回密码
	public static final String FIND_PASSWORD_URL = "https://content-api.example/api/User/ForgetPassword";
	// 参与的活动
	public static final String PARTACTIVITYP_URL = "http://poll.example/api/MyParActivity";
	// 收藏的活动
	public static final String MYCOLLCTIONACTIVITY_URL = "http://poll.example/api/MyColleActivity";
	// 活动报名提交
	public static final String SIGNPOST_URL = "http://poll.example/Activity/SignActivityPost";

	// 活动规则
	public static final String ACTIVITYRULE_URL = NEWS_CONTENT_OR_PHOTO_URL
			+ "/Activity/rules/";
	// 上传个人信息
	public static final String USERUPDATE_URL = BASE_ORDER_URL
			+ "/api/User/Update";
	// 上传个人信息
	public static final String PERSONAL_URL = "http://content-api.example/api/User/Update";
	// 修改密码
	public static final String UPDATEPASSWORD_URL = "https://content-api.example/api/User/UpdatePassword";
	// 邀请结果
	public static final String INVITERESULT_URL = "http://content-api.example/api/User/QueryInviteResult";
	// 热门活动
	public static final String HOTACTIVITY_URL = "http://poll.example/api/HotActivity";


	// 轮播活动
	public static final String SILDER_URL = "http://poll.example/api/SilderActivity";

	// 活动的地址
	public static final String SILDER_BASICURL = "http://poll.example/";
	// 精彩活动
	public static final String CITY_ACTIVITY = "http://poll.example/api/CityActivity";

	// 重置密码
	public static final String MDOIFY_CHAHGEPASSWORD_URL = "https://content-api.example/api/User/ChangePassword";
	// 积分
	public static final String INTEGRAL_URL = "http://content-api.example/api/User/QueryIntegralCommodity";
	// 积分详情
	public static final String DITYDETAIL_URL = "http://content-api.example/api/User/GetIntegralCommodityDetail";
	// 积分兑换
	public static final String GERINTREGERORDER_URL = "http://content-api.example/api/User/GenerateIntegralOrders";
	// 获取验证码
	public static final String REGISTER_REG = "https://content-api.example/api/User/GetRegisterPhoneCode";
	/**
	 * Holds the same text as MDOIFY_GETCHAHGEPASSWORD_URL just below, and both use https. Changing
	 * this path means editing both literals.
	 */
	public static final String REGISTER_STEP2 = "https://content-api.example/api/User/CheckPhoneCode";
	// 校验修改密码验证码
	public static final String MDOIFY_GETCHAHGEPASSWORD_URL = "https://content-api.example/api/User/CheckPhoneCode";
	// 修改密码
	public static final String MDOIFY_PASSWORD_URL = "https://content-api.example/api/User/UpdatePassword";
	/**
	 * A full literal ending in "/", so a caller-appended value becomes its last path segment. It
	 * is not derived from BASE_ORDER_URL, although it is on that host.
	 */
	public static final String APPLYBACK_URL = "http://content-api.example/api/Pay/Order/";
	//申请邀请码
	public static final String APPLYINVITE_URL= "http://content-api.example/api/User/ApplyInviteCode";


	// 收货地址
	public static final String CREATERESS_URL = "http://content-api.example/api/User/Address/";

	/**
	 * Unlike CREATERESS_URL above it, this address has no trailing slash, so code that reuses one
	 * as a pattern for the other must account for that difference.
	 */
	public static final String QUERYADDRESS_URL = "http://content-api.example/api/User/QueryAddress";
	// 订单支付详情
	public static final String PAYDETAIL_URL = "http://content-api.example/api/Pay/GetOrderPayDetail";

	// 返回订单缴费详情
	public static final String SHOP_PayDetail_URL = "http://content-api.example/api/Pay/QueryPayOrderPayDetailsByUserID";

	// 促销详情
	public static final String DINGDAN_URL = "http://content-api.example/api/Merchant/GetSalesPromotionsDetail";

	// 校验用户
	public static final String USER_TONS_URL = "http://service-api.example/api/User/GetCheckUid";

	// 兑换明细
	public static final String DUIHUANG_DETAIL = "http://content-api.example/api/User/GetOrderDetail";
	// 抢购商品
	public static final String FIRSTGrabProd_URL = "http://content-api.example/api/Merchant/GrabProducts";

	// 全城抢购
	public static final String QIANG_CITY_URL = "http://content-api.example/api/Merchant/GrabProducts";
	// 全城淘首页
	public static final String TAOCITY_URL = "http://content-api.example/api/Merchant/Index";
	// 全城搜索历史记录
	public static final String TAOSEACHCITY_URL = "http://content-api.example/api/Merchant/SercherHistorys";
	// 全城淘商家列表
	public static final String TAOSHOP_URL = "http://content-api.example/api/Merchant/QueryMerchantsNew";
	// 商家列表
	public static final String MERCHANTNEW_URL = "http://content-api.example/api/Merchant/QueryMerchantsNew";
	// 全城淘商品搜索
	public static final String TAOSHLIST_URL = "http://content-api.example/api/Merchant/QueryProductsSeach";
	// 我的积分
	public static final String USERCOINTASK_URL = "http://content-ui.example/Activity/UserCoinDetails/";
	// 我的订单
	public static final String GETORDETDETA_URL = "http://content-api.example/api/User/GetOrderDetail?Token={Token}&OrderIdx={OrderIdx}";
	// 我的收藏数量
	public static final String USERCOLLECT_URL = "http://content-api.example/api/User/GetUserCollectCount";
	// 我的收藏
	public static final String USERCOLLECTION_URL = "http://content-web.example/api/Article/QueryUserCollection";
	// 个人信息
	public static final String GET_USER_URL = "http://content-api.example/api/User/GetUserinfoByToken";
	// 反馈意见
	public static final String FEEDBACK_URL = "http://service-api.example/api/PostFeedBack";

	// 反馈意见
	public static final String FEEDBACK_URL_POST = "http://service-api.example/api/Feedback";
	// 反馈意见
	public static final String FEEDBAK_URL_POST = "http://service-api.example/api/Feedback";
	// 保存设备详细信息
	public static final String FEEDBACKS_URL = "http://content-api.example/api/Device/SaveDetailInfo";
	// 我的消息
	public static final String COMMENTWITHME_URL = "http://content-api.example/api/User/QueryCommentWithMe/";
	// 我评论的信息
	public static final String QUERYCOMMENTOTHER_URL = "http://content-api.example/api/User/QueryCommentWithMe/";
	// 版本更新
	public static final String GET_PRO_VER_URL = "http://service-api.example/api/Newspaper/Get/"
			+ Settings.NID + "?JSON=TRUE";
	// 验证码
	public static final String VERIFICATIONCODE_URL = "http://service-api.example/api/GetCaptcha";
	// 发表商家评论
	public static final String PUBLISH_COMMENT_URL = "http://content-api.example/api/Merchant/Comment/";
	// 查询商家评论
	public static final String QUERY_COMMENTURL = "http://content-api.example/api/Merchant/QueryComments";
	// 商家评论
	public static final String SHANGHU_GET = "http://content-api.example/api/Merchant/QueryComments";

	// 用户评论数量
	public static final String COUPON_COMMENT_USER_URL = "http://content-ui.example/api/CommentApi/GetCommentsCountByUser";
	/**
	 * Identical text to MOREPINLUN_URL. Both are independent literals, so a change to this
	 * endpoint must be made in both.
	 */
	public static final String GET_MYCOMMENT_URL = "http://content-api.example/api/Merchant/QueryCommentsByUser";
	// 商家评论
	public static final String PUBLISH_MYCOMMENT_URL = "http://service-api.example/api/Merchant/GetComments";
	// 商家评论列表
	public static final String PUBLISH_COMMENTLIST_URL = "http://service-api.example/api/Merchant/GetComments/1";
	/**
	 * Uses the NEWS_CONTENT_OR_PHOTO_URL host, while most of the surrounding comment endpoints use
	 * other hosts. It is a literal, not built from that base.
	 */
	public static final String GET_OTHER_MYCOMMENT_URL = "http://content-ui.example/api/CommentApi/GetOtherForMyComment";

	/** 附近商家 **/
	public static final String SHOP_NEARBY = "http://content-api.example/api/Merchant/QueryMerchants";
	/** 商家搜索 **/
	public static final String SHOP_SEARCH = "http://content-api.example/api/Merchant/QueryMerchants";

	/** 添加商家评论 **/
	public static final String ADDCOMMENT_URL = "http://content-api.example/api/Merchant/Comment/";

	/** 查询收藏的商品 **/
	public static final String QUERYFAVITEPRO_URL = "http://content-api.example/api/Merchant/QueryFavoriteProduct";
	/** 查询收藏的商家 **/
	public static final String QUERYFAVOURITEMWECHANT_URL = "http://content-api.example/api/Merchant/QueryFavoriteMerchants";
	/** 删除收藏 **/
	public static final String SHOP_DELETE_LIST_URL = "http://content-api.example/api/Merchant/Enshrine/delete";
	// 获取商家详情
	public static final String SHOP_DATA_ITEM_URL = "http://content-api.example/api/Merchant/GetMerchantDetail";
	// 商家展示图片
	public static final String SHOP_PHOTO_LIST_URL = "http://content-api.example/api/Merchant/QueryShowImages";
	/** 商家收藏数量 **/
	public static final String SHOP_COUNT_URL = "http://content-api.example/api/Merchant/GetEnshrineCount";

	/** 促销收藏数量 **/
	public static final String COUPON_COUNT_URL = "http://service-api.example/api/Merchant/GetEnshrineCountBySalesPromotion";
	// 广场分类
	public static final String SQUARE_COLIMN_URL = "http://service-api.example/api/Classify/GetClassify";
	// 按地址获取城市
	public static final String SQUARE_CITYNAME_URL = "http://service-api.example/api/Region/Get?address=";
	// 获取广场请求城市名字的信息列表
	public static final String SQUARE_CITY_LIST_URL = "http://service-api.example/api/Region/GetAll";

	// 获取优惠券列表
	public static final String SHOP_COUPON_URL = "http://service-api.example/api/Merchant/GetSalesPromotion";
	// 领取优惠券
	public static final String SHOP_COUPON_GET_URL = "http://service-api.example/api/Merchant/PostCoupon/";
	/** 收藏 **/
	public static final String SHOP_GET_URL = "http://content-api.example/api/Merchant/Enshrine/";
	// 全城淘创建收藏
	public static final String SHOP_SET_URL = "http://content-api.example/api/Merchant/Enshrine/";

	// 获取用户的商家
	public static final String SHOP_DATA_URL = "http://content-api.example/api/Merchant/GetMerchantsByUser";
	// 用户优惠券
	public static final String SHOP_USER_COUPON_URL = "http://service-api.example/api/Merchant/GetSalesPromotionById/";
	// 用户优惠换取
	public static final String SHOP_USER_SALES_COUPON_URL = "http://service-api.example/api/Merchant/GetUserSalesPromotion";

	// 获取优惠券
	public static final String COUPON_DATA_URL = "http://service-api.example/api/Merchant/GetCoupon";
	// 获取优惠券评论数量
	public static final String COUPON_COMMENT_URL = "http://service-api.example/api/Merchant/GetCommentsCount";
	// 删除用户优惠券
	public static final String COUPON_DELETE_LIST_URL = "http://service-api.example/api/Merchant/CanecelCoupon/";
	// 用户订单列表
	public static final String COUPON_COUNT_LIST_URL = "http://content-api.example/api/Pay/QueryUserOrders";
	// 分类列表
	public static final String SQUARE_CLASSIFY_GET = "http://content-api.example/api/Classify/QueryClassify";
	// 分类列表
	public static final String SORTCLAIFY_URL = "http://content-api.example/api/Classify/QueryClassify";
	// 分类信息列表
	public static final String SQUARE_INFO_LIST_URL = "http://content-api.example/api/ClassifiedAds/QueryPage";
	// 分类信息列表
	public static final String SORTLISTBY_URL = "http://content-api.example/api/ClassifiedAds/QueryPage";
	// 分类信息列表
	public static final String SQUARE_INFO_LIST_URLPP = "http://service-api.example/api/ClassifiedAds/GetPage";
	// 分类信息详情
	public static final String INFO_DATA_ITEM_URL = "http://content-api.example/api/ClassifiedAds/GetClassifiedDetail";
	// 商家列表
	public static final String SQUARE_SHOP_LIST_URL = "http://content-api.example/api/Merchant/QueryMerchants";
	// 帖子分享详情
	public static final String INFO_SHARE = "http://share.example/ClassifiedAds-view-";
	// 商家分享详情
	public static final String SHOP_SHARE = "http://share.example/shop-view-";
	// 绑定第三方账号
	public static final String BIND_THIRD_PLATFORM = "http://content-api.example/api/Auth/BindThirdApp";
	// 检查第三方绑定
	public static final String CHECK_THREE_PLATFORM = "http://content-api.example/api/Auth/CheckAccessToken";
	// 绑定电话号码
	public static final String RELATE_PHONE_NUMBER = "http://content-api.example/api/Auth/RelatePhoneNumber";

	// 生成订单
	public static final String ORDERID_URL = "http://content-api.example/api/Pay/GenerateOrders";
	// 订单支付详情
	public static final String ORDERPAYDETAIL_URL = "http://content-api.example/api/Pay/GetOrderPayDetail";

	// 签到
	public static final String IMGSIGN_URL = "http://content-api.example/api/User/SignIn";

	// 商家评论
	public static final String METHOD_CHANTURL = "http://content-api.example/api/Merchant/QueryComments";
	// 用户的商家评论
	public static final String MOREPINLUN_URL = "http://content-api.example/api/Merchant/QueryCommentsByUser";
	// 提交文章评论
	public static final String SUBCOMMENT_NEWURL = "http://content-web.example/api/Article/Comment";

	// 点赞
	public static final String PRAISE_URL = "http://content-web.example/api/Article/PostArticleZambia";
	// 获取新版页面分类信息
	public static final String NEWCOLUMN_URL = "http://content-web.example/api/Article/Classify";
	// 热门推荐
	public static final String HOTMENSD_URL = "http://content-api.example/api/Merchant/GetHotRecommend";

	// 缓存最小宽度和高度
	public static final int SAVE_SIZE_MIN = 100;
	// 缓存最大宽度和高度
	public static final int SAVE_SIZE_MAX = 200;

	// 获取服务分类列表
	public static final String SERVICELINK = "http://content-web.example/api/ServiceLinkApi/GetServiceLinkTypeList";
	/**
	 * Shares its host and the GovWindowLinkApi controller with APILIST but names a different
	 * action, so the two are distinct endpoints.
	 */
	public static final String LINKAPI_URL = "http://content-web.example/api/GovWindowLinkApi/GetGovWindowTypeList";
	//收藏
	public static final String COLLECTION_URL= "http://content-web.example/api/Article/PostCollection";
	//取消收藏
	public static final String CANCEL_COLLECT= "http://content-web.example/api/Article/DeleteCollection";
	/**
	 * The only constant in this class on this host and port. It is a standalone literal that no
	 * other constant builds on.
	 */
	public static final String ACTION_URL = "http://metrics.example:85/Action";


	// 地址转化为经纬度
	public static final String MAP_GOOGLE_URL = "http://maps.googleapis.com/maps/api/geocode/json";

	// 天气
	public static final String WEATHER_URL = "http://weather.51wnl.com/weatherinfo/GetMoreWeather?weatherType=0&cityCode=";

	//分享返回
	public static final String POSTSHARE_URL ="http://content-web.example/api/Article/PostShare";
	
}
