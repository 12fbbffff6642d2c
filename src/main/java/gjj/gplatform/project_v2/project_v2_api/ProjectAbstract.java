/*
 * Holds one project summary as an immutable Wire protocol-buffer message with 34 tagged fields:
 * timing, status, customer, house, decoration, contract and company values, four nested messages
 * (crew, address, milestone, simple info) and a repeated list of sub-account strings. Callers fill
 * a mutable Builder through chained setters, or seed it from an existing message, and build()
 * passes every builder field by position into the public constructor, which freezes the list.
 * Builder fields start at the outer class's DEFAULT_ constants and at empty nested messages, so a
 * fresh builder yields defaults rather than nulls for every field except the list. equals compares
 * all 34 fields, and hashCode folds them into a value cached on the instance.
 */
package gjj.gplatform.project_v2.project_v2_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * Project组件->ProjectAbstract类
 */
public final class ProjectAbstract extends Message 
{
    /**
     * Fixed at zero so Java serialization checks against this constant rather than a hash computed
     * from the class, which means adding or removing fields never changes it.
     */
    private static final long serialVersionUID = 0L;

	/**
	 * ProjectAbstract 的构建器
	 */
	public static final class Builder extends Message.Builder<ProjectAbstract>
	{
		
		//create time
		public Integer ui_create_time = DEFAULT_UI_CREATE_TIME;
        
        /** 更新时间-时间戳 */
        public Integer ui_update_time = DEFAULT_UI_UPDATE_TIME;

        /** 项目pid */
        public String str_pid = DEFAULT_STR_PID;
        
        /** 阶段 Phase*/
        public Integer ui_phase = DEFAULT_UI_PHASE;

        /** 项目状态 */
        public Integer ui_status = DEFAULT_UI_STATUS;

        /** 项目名称 */
        public String str_name = DEFAULT_STR_NAME;
        
        /** 账号id */
        public String str_aid = DEFAULT_STR_AID;  
               
        /** 客户uid */
        public String str_customer_uid = DEFAULT_STR_CUSTOMER_UID;
        
        /** 客户姓名 */
        public String str_customer_name = DEFAULT_STR_CUSTOMER_NAME;

        /** 客户电话 */
        public String str_customer_mobile = DEFAULT_STR_CUSTOMER_MOBILE;

        /** 房屋面积 */
        public Double d_house_area = DEFAULT_D_HOUSE_AREA;
        
        /** 房屋户型 */
        public Integer ui_house_layout = DEFAULT_UI_HOUSE_LAYOUT;
        
        /** 房屋类型 */
        public Integer ui_house_type = DEFAULT_UI_HOUSE_TYPE;
                
        /** 装修风格 */
        public Integer ui_deco_style = DEFAULT_UI_DECO_STYLE;
        
        /** 装修类型 */
        public Integer ui_deco_type = DEFAULT_UI_DECO_TYPE;

        /** 缩略图 */
        public String str_thumbnail = DEFAULT_STR_THUMBNAIL;
        
        /** 合同金额 */
        public Double d_contract_amount = DEFAULT_D_CONTRACT_AMOUNT;

        /** 项目备注 */
        public String str_comment = DEFAULT_STR_COMMENT;
        
		/** SubAccountArray */
		public List<String> rpt_str_sub_account;
        /** 员工所在项目信息 */
        public ProjectCrew msg_crew = new ProjectCrew.Builder().build();

        /** 项目地址 */
        public Address msg_address = new Address.Builder().build();
       
        /** 节点 */
        public ProjectMilestone msg_milestone = new ProjectMilestone.Builder().build();
        
        /** 全包，半包类型 */
		public Integer ui_type = DEFAULT_UI_TYPE;
		
	    /** 活动id */
		public String str_promotion_id = DEFAULT_STR_PROMOTION_ID;
		
		/** 组合类型ID */
		public Integer ui_combo_type_id = DEFAULT_UI_COMBO_TYPE_ID;
		
		/** 已知施工时间 */
		public Integer ui_construct_schedule_start = DEFAULT_UI_CONSTRUCT_SCHEDULE_START;
		
		/** 房屋状况 */
		public Integer ui_house_condition = DEFAULT_UI_HOUSE_CONDITION;
		
		/** 定金合同编号 */
		public String str_deposit_contract_code = DEFAULT_STR_DEPOSIT_CONTRACT_CODE;
		
		/** 合同财务进度 */
		public Integer ui_finance_progress = DEFAULT_UI_FINANCE_PROGRESS;
		/**
		 * Performance attribution, as the setter's doc names it; starts at
		 * DEFAULT_UI_PERFORMANCE_AFFILIATION (0) and ends up in tag 31.
		 */
		public Integer ui_performance_affiliation = DEFAULT_UI_PERFORMANCE_AFFILIATION;
		/**
		 * Company ID for tag 32; starts at DEFAULT_STR_COMPANY_ID like the other string fields.
		 */
		public String str_company_id = DEFAULT_STR_COMPANY_ID;
		/**
		 * Contract code for tag 33, kept separate from str_deposit_contract_code, which goes to
		 * tag 28.
		 */
		public String str_contract_code = DEFAULT_STR_CONTRACT_CODE;
		/**
		 * Simple-project flag for tag 34, held as an Integer rather than a boolean, with a default
		 * of 0.
		 */
		public Integer ui_is_simple = DEFAULT_UI_IS_SIMPLE;
		/**
		 * Starts as an empty ProjectSimpleInfo built from a fresh builder, so build() gives a
		 * non-null nested message unless a caller sets null explicitly; each Builder object
		 * creates its own empty instance.
		 */
		public ProjectSimpleInfo msg_simple_info = new ProjectSimpleInfo.Builder().build();

		
		/**
		 * 
		 * <br>设置创建时间
		 *
		 * @param ui_create_time	创建时间
		 */
		public Builder ui_create_time(Integer ui_create_time)
		{
			// Setters store the argument unchanged with no range or null check, so
			// ui_create_time(null) produces a message whose field is null; equals and hashCode
			// both handle null fields.
			this.ui_create_time = ui_create_time;
			// Returning this lets calls chain, e.g. new
			// Builder().ui_create_time(1).ui_update_time(2).build().
			return this;
		}
		
		/**
		 * 
		 * <br>设置更新时间-时间戳
		 * @param ui_update_time
		 */
        public Builder ui_update_time(Integer ui_update_time)
		{
			this.ui_update_time = ui_update_time;
			return this;
		}
		
        /**
         * 
         * <br>设置项目pid
         * @param str_pid
         */
		public Builder str_pid(String str_pid)
		{
			this.str_pid = str_pid;
			return this;
		}
		
		/**
		 * 
		 * <br>设置阶段 Phase
		 * @param ui_phase
		 */
		public Builder ui_phase(Integer ui_phase)
		{
			this.ui_phase = ui_phase;
			return this;
		}

		/**
		 * 
		 * <br>设置项目状态
		 * @param ui_status
		 */
        public Builder ui_status(Integer ui_status)
		{
			this.ui_status = ui_status;
			return this;
		}
        
        /**
         * 
         * <br>设置项目名称
         * @param str_name
         */
		public Builder str_name(String str_name)
		{
			this.str_name = str_name;
			return this;
		}
       
        /**
         * 
         * <br>设置账号id
         * @param str_aid
         */
        public Builder str_aid(String str_aid) 
		{
			this.str_aid = str_aid;
			return this;
        }
        
        /**
         * 
         * <br>设置客户uid
         * @param str_customer_uid
         */
        public Builder str_customer_uid(String str_customer_uid) {
			this.str_customer_uid = str_customer_uid;
			return this;
        }
        
		/**
		 * 
         * <br>设置客户姓名
		 * @param str_customer_name
		 */
        public Builder str_customer_name(String str_customer_name) 
		{
			this.str_customer_name = str_customer_name;
			return this;
        }
        
		/**
		 * 
         * <br>设置客户电话
		 * @param str_customer_mobile
		 */
        public Builder str_customer_mobile(String str_customer_mobile) 
		{
			this.str_customer_mobile = str_customer_mobile;
			return this;
        }
        
		/**
		 * 
         * <br>设置房屋面积
		 * @param d_house_area
		 */
        public Builder d_house_area(Double d_house_area) {
			// Kept as a Double and sent as a protobuf double on tag 11, so a fractional area such
			// as 89.5 survives a round trip without rounding.
			this.d_house_area = d_house_area;
			return this;
        }

        /**
         * 
         * <br>设置房屋户型
         * @param ui_house_layout
         */
        public Builder ui_house_layout(Integer ui_house_layout) 
        {
			this.ui_house_layout = ui_house_layout;
			return this;
        }
        
		/**
         * 
         * <br>设置房屋类型
		 * @param ui_house_type
		 */
        public Builder ui_house_type(Integer ui_house_type) {
			this.ui_house_type = ui_house_type;
			return this;
        }
        
        /**
         * 
         * <br>设置装修风格
         * @param ui_deco_style
         */
        public Builder ui_deco_style(Integer ui_deco_style) {
			this.ui_deco_style = ui_deco_style;
			return this;
        }
        
        /**
         * 
         * <br>设置装修类型
         * @param ui_deco_type
         */
        public Builder ui_deco_type(Integer ui_deco_type) {
			this.ui_deco_type = ui_deco_type;
			return this;
        }
        
		/**
         * 
         * <br>设置缩略图
		 * @param str_thumbnail
		 */
        public Builder str_thumbnail(String str_thumbnail)
		{
			this.str_thumbnail = str_thumbnail;
			return this;
		}

        /**
         * 
         * <br>设置合同金额
         * @param d_contract_amount
         */
		public Builder d_contract_amount(Double d_contract_amount)
		{
            this.d_contract_amount = d_contract_amount;
            return this;
        }

        /**
         * 
         * <br>设置项目备注
         * @param str_comment
         */
        public Builder str_comment(String str_comment)
		{
			this.str_comment = str_comment;
			return this;
		}
        
        /**
		 * 
		 * <br>添加SubAccountArray
		 * @param rpt_str_sub_account
		 * 
		 */
		public Builder rpt_str_sub_account(List<String> rpt_str_sub_account) {
			// Wire's checkForNulls rejects a list holding a null element; the list object itself
			// is kept by reference, so changes the caller makes to it afterwards still show in the
			// builder.
			this.rpt_str_sub_account = checkForNulls(rpt_str_sub_account);
			return this;
		}
        
        /**
         * 
         * <br>设置员工所在项目信息
         * @param msg_crew
         */
        public Builder msg_crew(ProjectCrew msg_crew)
		{
			// Keeps the caller's ProjectCrew reference; the built message holds that same object,
			// not a copy, and the same goes for the other nested-message setters.
			this.msg_crew = msg_crew;
			return this;
		}

        /**
         * 
         * <br>设置项目地址
         * @param msg_address
         */
        public Builder msg_address(Address msg_address)
		{
			this.msg_address = msg_address;
			return this;
		}
		
        /**
		 * 
		 * <br>设置节点信息
		 * @param msg_milestone
		 * 
		 */
		public Builder msg_milestone(ProjectMilestone msg_milestone) {
            this.msg_milestone = msg_milestone;
            return this;
        }

		/**
		 * 
		 * <br>设置全包，半包类型
		 * @param ui_type
		 * 
		 */
		public Builder ui_type(Integer ui_type) {
            this.ui_type = ui_type;
            return this;
        }
		
		/**
		 * 
		 * <br>设置活动ID
		 * @param str_promotion_id
		 * 
		 */
		public Builder str_promotion_id(String str_promotion_id) {
            this.str_promotion_id = str_promotion_id;
            return this;
        }

		/**
		 * 
		 * <br>设置组合类型ID
		 * @param ui_combo_type_id
		 * 
		 */
		public Builder ui_combo_type_id(Integer ui_combo_type_id) {
            this.ui_combo_type_id = ui_combo_type_id;
            return this;
        }
		
		/**
		 * 
		 * <br>设置已知施工时间
		 * @param ui_construct_schedule_start
		 * 
		 */
		public Builder ui_construct_schedule_start(Integer ui_construct_schedule_start) {
            this.ui_construct_schedule_start = ui_construct_schedule_start;
            return this;
        }
		
		/**
		 * 
		 * <br>设置房屋状况
		 * @param ui_house_condition
		 * 
		 */
		public Builder ui_house_condition(Integer ui_house_condition) {
            this.ui_house_condition = ui_house_condition;
            return this;
        }
		
		/**
		 * 
		 * <br>设置定金合同编号
		 * @param str_deposit_contract_code
		 * 
		 */
		public Builder str_deposit_contract_code(String str_deposit_contract_code) {
            this.str_deposit_contract_code = str_deposit_contract_code;
            return this;
        }

		/**
		 * 
		 * <br>设置合同财务进度
		 * @param ui_finance_progress
		 * 
		 */
		public Builder ui_finance_progress(Integer ui_finance_progress) {
            this.ui_finance_progress = ui_finance_progress;
            return this;
        }
		
		/**
		 * 
		 * <br>设置业绩归属
		 * @param ui_performance_affiliation
		 * 
		 */
		public Builder ui_performance_affiliation(Integer ui_performance_affiliation) {
            this.ui_performance_affiliation = ui_performance_affiliation;
            return this;
		}
		
		/**
		 * 
		 * <br>设置公司ID
		 * @param str_company_id
		 * 
		 */
		public Builder str_company_id(String str_company_id) {
            this.str_company_id = str_company_id;
            return this;
		}
		
		
		/**
		 * 
		 * <br>设置合同编号
		 * @param str_contract_code
		 * 
		 */
		public Builder str_contract_code(String str_contract_code) {
            this.str_contract_code = str_contract_code;
            return this;
		}
		
		/**
		 * 
		 * <br>设置是否简易项目
		 * @param ui_is_simple
		 * 
		 */
		public Builder ui_is_simple(Integer ui_is_simple) {
            // Nothing limits the value to 0 or 1; any Integer is stored and sent as given.
            this.ui_is_simple = ui_is_simple;
            return this;
		}
		
		/**
		 * 
		 * <br>设置简易信息
		 * @param msg_simple_info
		 * 
		 */
		public Builder msg_simple_info(ProjectSimpleInfo msg_simple_info) {
            this.msg_simple_info = msg_simple_info;
            return this;
		}

		@Override
		public ProjectAbstract build()
		{
			// Each call creates a new message from the builder's current state, so one builder can
			// produce several messages, each reflecting the setters applied up to that call.
			return new ProjectAbstract(this);
		}
		
		/**
		 * Fields take their declared initializers, i.e. the DEFAULT_ constants and empty nested
		 * messages; only rpt_str_sub_account starts as null.
		 */
		public Builder(){
			super();
		}

		/**
		 * 
		 * <br>从已有消息复制字段
		 * @param message
		 */
		public Builder(ProjectAbstract message) {
			// The base constructor runs before the null check below, so it receives a null message
			// as well.
			super(message);
			
			// Nothing to copy from a null message.
			if (message == null){
				// Returning here leaves every field at its initializer, making Builder(null)
				// behave like Builder().
				return ;
			}
			
			// Scalar and nested-message fields are copied by reference; for Integer, Double and
			// String values this equals a copy, while nested messages are shared with the source
			// message.
			ui_create_time = message.ui_create_time;
	        ui_update_time = message.ui_update_time;
	        str_pid = message.str_pid;
	        ui_phase = message.ui_phase;
	        ui_status = message.ui_status;
	        str_name = message.str_name; 
	        str_aid = message.str_aid;
	        str_customer_uid = message.str_customer_uid;
            str_customer_name = message.str_customer_name;
            str_customer_mobile = message.str_customer_mobile;
            d_house_area = message.d_house_area;
            ui_house_layout = message.ui_house_layout;
            ui_house_type = message.ui_house_type;
            ui_deco_style  = message.ui_deco_style ;
            ui_deco_type = message.ui_deco_type;
            str_thumbnail = message.str_thumbnail;
            d_contract_amount = message.d_contract_amount;
            str_comment = message.str_comment;
            msg_crew = message.msg_crew;
            msg_address = message.msg_address ;
            msg_milestone = message.msg_milestone;
            ui_type = message.ui_type;
            str_promotion_id = message.str_promotion_id;
            ui_combo_type_id = message.ui_combo_type_id;
            ui_construct_schedule_start = message.ui_construct_schedule_start;
            ui_house_condition = message.ui_house_condition;
            str_deposit_contract_code = message.str_deposit_contract_code;
            ui_finance_progress = message.ui_finance_progress;
            // Only the list goes through copyOf, so the builder works on its own list rather than
            // on the one inside the source message.
            rpt_str_sub_account = copyOf(message.rpt_str_sub_account);
            ui_performance_affiliation = message.ui_performance_affiliation;
            str_company_id = message.str_company_id;
            str_contract_code = message.str_contract_code;
            ui_is_simple = message.ui_is_simple;
            // A new field has to be added here, to the setters, both constructors, equals and
            // hashCode; if one spot is missed, that field is silently dropped from copies,
            // comparisons or hashes.
            msg_simple_info = message.msg_simple_info;
		}
	}
	
    //create time
	@ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer ui_create_time;
	/**
	 * Each tagged field has a matching DEFAULT_ constant that the Builder fields start from;
	 * Integer.valueOf(0) here and the literal 0 below both give the same cached boxed zero.
	 */
	public static final Integer DEFAULT_UI_CREATE_TIME = Integer.valueOf(0);
    
    /**
     * UINT32 fields are held in Java Integer, so a wire value above Integer.MAX_VALUE reads back
     * as a negative number.
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_update_time;
    public static final Integer DEFAULT_UI_UPDATE_TIME = Integer.valueOf(0);
    
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_pid; 
    public static final String DEFAULT_STR_PID = "";
	
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer ui_phase;
    public static final Integer DEFAULT_UI_PHASE = 0;
    
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer ui_status;
    public static final Integer DEFAULT_UI_STATUS = 0;
    
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String str_name;
    public static final String DEFAULT_STR_NAME = "";

    @ProtoField(tag = 7, type = Datatype.STRING)
    public final String str_aid; 
    public static final String DEFAULT_STR_AID = "";

    @ProtoField(tag = 8, type = Datatype.STRING)
    public final String str_customer_uid;
    public static final String DEFAULT_STR_CUSTOMER_UID = "";
    
    @ProtoField(tag = 9, type = Datatype.STRING)
    public final String str_customer_name;
    public static final String DEFAULT_STR_CUSTOMER_NAME = "";
    
    @ProtoField(tag = 10, type = Datatype.STRING)
    public final String str_customer_mobile;
    public static final String DEFAULT_STR_CUSTOMER_MOBILE = "";

	@ProtoField(tag = 11, type = Datatype.DOUBLE)
    public final Double d_house_area;
    public static final Double DEFAULT_D_HOUSE_AREA = 0.0;
    
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_house_layout; 
    public static final Integer DEFAULT_UI_HOUSE_LAYOUT = 0;
    
    /**
     * Tags jump from 12 to 14: no field uses tag 13, and tags must stay unique, so a new field
     * needs a number no field here uses.
     */
    @ProtoField(tag = 14, type = Datatype.UINT32)
    public final Integer ui_house_type;
    public static final Integer DEFAULT_UI_HOUSE_TYPE = 0;
    
    @ProtoField(tag = 15, type = Datatype.UINT32)
    public final Integer ui_deco_style; 
    public static final Integer DEFAULT_UI_DECO_STYLE = 0;

    @ProtoField(tag = 16, type = Datatype.UINT32)
    public final Integer ui_deco_type;
    public static final Integer DEFAULT_UI_DECO_TYPE = 0;

    @ProtoField(tag = 17, type = Datatype.STRING)
    public final String str_thumbnail; 
    public static final String DEFAULT_STR_THUMBNAIL = "";

    @ProtoField(tag = 18, type = Datatype.DOUBLE)
    public final Double d_contract_amount;
    public static final Double DEFAULT_D_CONTRACT_AMOUNT = 0.0;
    
    @ProtoField(tag = 19, type = Datatype.STRING)
    public final String str_comment;
    public static final String DEFAULT_STR_COMMENT = "";

    /**
     * The four nested-message fields (tags 20, 21, 22, 35) give no datatype and have no DEFAULT_
     * constant; their only defaults are the empty messages the Builder creates.
     */
    @ProtoField(tag = 20)
    public final ProjectCrew msg_crew;
    
    @ProtoField(tag = 21)
    public final Address msg_address;
    
    @ProtoField(tag = 22)
    public final ProjectMilestone msg_milestone;
    
    @ProtoField(tag = 23, type = Datatype.UINT32)
    public final Integer ui_type;
    public static final Integer DEFAULT_UI_TYPE = 0;
    
    @ProtoField(tag = 24, type = Datatype.STRING)
    public final String str_promotion_id;
    public static final String DEFAULT_STR_PROMOTION_ID = "";
    
    @ProtoField(tag = 25, type = Datatype.UINT32)
    public final Integer ui_combo_type_id;
    public static final Integer DEFAULT_UI_COMBO_TYPE_ID = 0;
    
    @ProtoField(tag = 26, type = Datatype.UINT32)
    public final Integer ui_construct_schedule_start;
    public static final Integer DEFAULT_UI_CONSTRUCT_SCHEDULE_START = 0;
    
    @ProtoField(tag = 27, type = Datatype.UINT32)
    public final Integer ui_house_condition;
    public static final Integer DEFAULT_UI_HOUSE_CONDITION = 0;  
    
    @ProtoField(tag = 28, type = Datatype.STRING)
    public final String str_deposit_contract_code;
    public static final String DEFAULT_STR_DEPOSIT_CONTRACT_CODE = "";
    
    @ProtoField(tag = 29, type = Datatype.UINT32)
    public final Integer ui_finance_progress;
    public static final Integer DEFAULT_UI_FINANCE_PROGRESS = 0;

	/**
	 * The REPEATED label makes tag 30 a list of strings, with one wire entry per element, kept in
	 * order.
	 */
	@ProtoField(tag = 30, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> rpt_str_sub_account;
	public static final List<String> DEFAULT_RPT_STR_SUB_ACCOUNT = Collections.emptyList();
	
    @ProtoField(tag = 31, type = Datatype.UINT32)
    public final Integer ui_performance_affiliation;
    public static final Integer DEFAULT_UI_PERFORMANCE_AFFILIATION = 0;

    @ProtoField(tag = 32, type = Datatype.STRING)
    public final String str_company_id;
    public static final String DEFAULT_STR_COMPANY_ID = "";
    
    @ProtoField(tag = 33, type = Datatype.STRING)
    public final String str_contract_code;
    public static final String DEFAULT_STR_CONTRACT_CODE = "";
    
    @ProtoField(tag = 34, type = Datatype.UINT32)
    public final Integer ui_is_simple;
    public static final Integer DEFAULT_UI_IS_SIMPLE = 0;
    
    @ProtoField(tag = 35)
    public final ProjectSimpleInfo msg_simple_info;
    
	/**
	 * Reached only from Builder.build(); it forwards the builder's fields to the public
	 * constructor so that both ways of creating a message share one assignment block.
	 */
	private ProjectAbstract(Builder builder)
	{
		// Arguments are positional and many adjacent ones share a type, e.g. ui_phase and
		// ui_status are both Integer, so swapping two still compiles; the order must match the
		// public constructor's parameter list exactly.
		this(builder.ui_create_time, builder.ui_update_time, builder.str_pid, builder.ui_phase, builder.ui_status, 
			 builder.str_name, builder.str_aid, builder.str_customer_uid, builder.str_customer_name,
			 builder.str_customer_mobile, builder.d_house_area, builder.ui_house_layout, builder.ui_house_type, 
			 builder.ui_deco_style, builder.ui_deco_type, builder.str_thumbnail, builder.d_contract_amount, builder.str_comment, 
			 builder.msg_crew, builder.msg_address, builder.msg_milestone,
			 builder.ui_type,builder.str_promotion_id, builder.ui_combo_type_id,
			 builder.ui_construct_schedule_start, builder.ui_house_condition, 
			 builder.str_deposit_contract_code, builder.ui_finance_progress, builder.rpt_str_sub_account,
			 builder.ui_performance_affiliation,
                            builder.str_company_id, builder.str_contract_code, builder.ui_is_simple, builder.msg_simple_info);  
		
		// Runs only after the delegated constructor has assigned every field, handing the builder
		// to the Message base.
		setBuilder(builder);
	}

	
	/**
	 * Direct creation path that bypasses the builder defaults: any argument passed as null stays
	 * null in the message. The list parameter is named sub_account but fills rpt_str_sub_account.
	 */
	public ProjectAbstract(Integer ui_create_time, Integer ui_update_time,
			String str_pid, Integer ui_phase, Integer ui_status,
			String str_name, String str_aid, String str_customer_uid,
			String str_customer_name, String str_customer_mobile,
			Double d_house_area, Integer ui_house_layout, Integer ui_house_type,
			Integer ui_deco_style, Integer ui_deco_type, String str_thumbnail,
			Double d_contract_amount, String str_comment,
			ProjectCrew msg_crew, Address msg_address,
			ProjectMilestone msg_milestone, 
			Integer ui_type,
			String str_promotion_id, 
			Integer ui_combo_type_id,
			Integer ui_construct_schedule_start, 
			Integer ui_house_condition, String str_deposit_contract_code,
			Integer ui_finance_progress,
			List<String> sub_account, 
			Integer ui_performance_affiliation, 
            String str_company_id, String str_contract_code, Integer ui_is_simple, 
            ProjectSimpleInfo msg_simple_info) {
		super();
		this.ui_create_time = ui_create_time;
		this.ui_update_time = ui_update_time;
		this.str_pid = str_pid;
		this.ui_phase = ui_phase;
		this.ui_status = ui_status;
		this.str_name = str_name;
		this.str_aid = str_aid;
		this.str_customer_uid = str_customer_uid;
		this.str_customer_name = str_customer_name;
		this.str_customer_mobile = str_customer_mobile;
		this.d_house_area = d_house_area;
		this.ui_house_layout = ui_house_layout;
		this.ui_house_type = ui_house_type;
		this.ui_deco_style = ui_deco_style;
		this.ui_deco_type = ui_deco_type;
		this.str_thumbnail = str_thumbnail;
		this.d_contract_amount = d_contract_amount;
		this.str_comment = str_comment;
		this.msg_crew = msg_crew;
		this.msg_address = msg_address;
		this.msg_milestone = msg_milestone;
		this.ui_type = ui_type;
		this.str_promotion_id = str_promotion_id;
		this.ui_combo_type_id = ui_combo_type_id;
		this.ui_construct_schedule_start = ui_construct_schedule_start;
		this.ui_house_condition = ui_house_condition;
		this.str_deposit_contract_code = str_deposit_contract_code;
		this.ui_finance_progress = ui_finance_progress;
		// The only field not stored as given: Wire's immutableCopyOf makes the message hold an
		// unmodifiable copy, so later edits to the caller's list leave the message unchanged.
		this.rpt_str_sub_account = immutableCopyOf(sub_account);
		this.ui_performance_affiliation = ui_performance_affiliation;
		this.str_company_id = str_company_id;
		this.str_contract_code = str_contract_code;
		this.ui_is_simple = ui_is_simple;
		this.msg_simple_info = msg_simple_info;
	}


	/**
	 * Compares all 34 fields with the inherited null-aware equals(Object, Object) helper, so two
	 * messages holding null in the same field count as equal on that field.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Starts as true so the identity branch can leave it untouched and fall through to the
		// single return.
		boolean equals = true;

		if (obj == this){
    		
    	}else if (!(obj instanceof ProjectAbstract)){
    		
    		// Also covers a null argument, since null instanceof any type is false.
    		equals = false;
    	}else{
    		ProjectAbstract project = (ProjectAbstract)obj;
    		// The || chain stops at the first field that differs; nested messages and the list use
    		// their own equals, so two lists match only with equal elements in the same order.
    		if(!equals(this.ui_create_time, project.ui_create_time)
    				||!equals(this.ui_update_time, project.ui_update_time)
    				||!equals(this.str_pid, project.str_pid)
    				||!equals(this.ui_phase, project.ui_phase)
    				||!equals(this.ui_status, project.ui_status)
    				||!equals(this.str_name, project.str_name)
    				||!equals(this.str_aid, project.str_aid)
    				||!equals(this.str_customer_uid, project.str_customer_uid)
    				||!equals(this.str_customer_name, project.str_customer_name)
    				||!equals(this.str_customer_mobile, project.str_customer_mobile) 
    				||!equals(this.d_house_area, project.d_house_area)
    				||!equals(this.ui_house_layout, project.ui_house_layout)
    				||!equals(this.ui_house_type, project.ui_house_type)
    				||!equals(this.ui_deco_style, project.ui_deco_style)
    				||!equals(this.ui_deco_type, project.ui_deco_type)
    				||!equals(this.str_thumbnail, project.str_thumbnail)
    				||!equals(this.d_contract_amount, project.d_contract_amount)
    				||!equals(this.str_comment, project.str_comment)
    				||!equals(this.msg_crew, project.msg_crew)
    				||!equals(this.msg_address, project.msg_address)
    				||!equals(this.msg_milestone, project.msg_milestone)
    				||!equals(this.ui_type, project.ui_type)
    				||!equals(this.str_promotion_id, project.str_promotion_id)
    				||!equals(this.ui_combo_type_id, project.ui_combo_type_id)
    				||!equals(this.ui_construct_schedule_start, project.ui_construct_schedule_start)
    				||!equals(this.ui_house_condition, project.ui_house_condition)
    				||!equals(this.str_deposit_contract_code, project.str_deposit_contract_code)
    				||!equals(this.ui_finance_progress, project.ui_finance_progress)
    				||!equals(this.rpt_str_sub_account, project.rpt_str_sub_account)
    				||!equals(this.ui_performance_affiliation, project.ui_performance_affiliation)
    				||!equals(this.str_company_id, project.str_company_id)
    				||!equals(this.str_contract_code, project.str_contract_code)
    				||!equals(this.ui_is_simple, project.ui_is_simple)
    				||!equals(this.msg_simple_info, project.msg_simple_info)){
    			
    			equals = false;
    		}
    	}
		

		
		// Every branch ends here: true for the same instance or all fields matching, false
		// otherwise.
		return equals;
	}
	
	/**
	 * Folds the fields in the same order equals compares them, using multiplier 37, so equal
	 * messages always give equal hashes.
	 */
	@Override
	public int hashCode()
	{

		// Cached in the inherited hashCode field; 0 means not yet computed.
		int hash = this.hashCode;
		
        // If the folded result happens to be 0, it is stored as 0 and recomputed on every call;
        // the value is the same each time, only the work repeats.
        if (hash == 0) 
        {
        	// Example: with ui_create_time 1 and ui_update_time 2, the first step gives 1 and the
        	// next gives 37 * 1 + 2 = 39; later steps can overflow int and wrap, which only
        	// scrambles the hash further.
        	hash = this.ui_create_time != null ? this.ui_create_time.hashCode(): 0;
        	
        	hash = 37 * hash + (this.ui_update_time != null ? this.ui_update_time.hashCode(): 0);
        	hash = 37 * hash + (this.str_pid != null ? this.str_pid.hashCode(): 0);
        	hash = 37 * hash + (this.ui_phase != null ? this.ui_phase.hashCode():0);
        	hash = 37 * hash + (this.ui_status != null ? this.ui_status.hashCode(): 0);
        	hash = 37 * hash + (this.str_name != null ? this.str_name.hashCode(): 0);
        	hash = 37 * hash + (this.str_aid != null ? this.str_aid.hashCode(): 0);
        	hash = 37 * hash + (this.str_customer_uid != null ? this.str_customer_uid.hashCode(): 0);
        	hash = 37 * hash + (this.str_customer_name != null ? this.str_customer_name.hashCode(): 0);
            hash = 37 * hash + (this.str_customer_mobile != null ? this.str_customer_mobile.hashCode(): 0);
            hash = 37 * hash + (this.d_house_area != null ? this.d_house_area.hashCode(): 0);
            hash = 37 * hash + (this.ui_house_layout != null ? this.ui_house_layout.hashCode(): 0);
            hash = 37 * hash + (this.ui_house_type != null ? this.ui_house_type.hashCode(): 0);
            hash = 37 * hash + (this.ui_deco_style != null ? this.ui_deco_style.hashCode() : 0);
        	hash = 37 * hash + (this.ui_deco_type != null ? this.ui_deco_type.hashCode(): 0);
        	hash = 37 * hash + (this.str_thumbnail != null ? this.str_thumbnail.hashCode(): 0);
        	hash = 37 * hash + (this.d_contract_amount != null ? this.d_contract_amount.hashCode(): 0);
            hash = 37 * hash + (this.str_comment != null ? this.str_comment.hashCode(): 0);
            hash = 37 * hash + (this.msg_crew != null ? this.msg_crew.hashCode(): 0);
        	hash = 37 * hash + (this.msg_address != null ? this.msg_address.hashCode(): 0);
        	hash = 37 * hash + (this.msg_milestone != null ? this.msg_milestone.hashCode():0);
        	hash = 37 * hash + (this.ui_type != null ? this.ui_type.hashCode(): 0);
        	hash = 37 * hash + (this.str_promotion_id != null ? this.str_promotion_id.hashCode(): 0);
        	hash = 37 * hash + (this.ui_combo_type_id != null ? this.ui_combo_type_id.hashCode(): 0);
        	hash = 37 * hash + (this.ui_construct_schedule_start != null ? this.ui_construct_schedule_start.hashCode(): 0);
        	hash = 37 * hash + (this.ui_house_condition != null ? this.ui_house_condition.hashCode(): 0);
        	hash = 37 * hash + (this.str_deposit_contract_code != null ? this.str_deposit_contract_code.hashCode(): 0);
        	hash = 37 * hash + (this.ui_finance_progress != null ? this.ui_finance_progress.hashCode(): 0);
        	// A null list adds 1 rather than the 0 every other null field adds; this line is the
        	// only exception.
        	hash = 37 * hash + (this.rpt_str_sub_account != null ? this.rpt_str_sub_account.hashCode(): 1);
        	hash = 37 * hash + (this.ui_performance_affiliation != null ? this.ui_performance_affiliation.hashCode(): 0);
        	hash = 37 * hash + (this.str_company_id != null ? this.str_company_id.hashCode(): 0); 
        	hash = 37 * hash + (this.str_contract_code != null ? this.str_contract_code.hashCode(): 0);  
        	hash = 37 * hash + (this.ui_is_simple != null ? this.ui_is_simple.hashCode(): 0);  
        	hash = 37 * hash + (this.msg_simple_info != null ? this.msg_simple_info.hashCode(): 0);  
            
        	// Written without synchronization; concurrent first calls may each compute the hash,
        	// but they all store the same value.
        	this.hashCode = hash;
        }

        // Returns the local value, so the first call does not read the field back after writing
        // it.
        return hash;	
	}
}
