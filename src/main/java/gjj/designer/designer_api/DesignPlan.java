/*
 * Describes one design plan as an immutable Wire protobuf message: its work-order id, plan id and
 * plan sequence number, update record and time, selected, check and version values, the assigned
 * designer, a comment, and two nested messages, a DesignImageList of images and a DesignFileList
 * of files. The nested Builder starts each scalar at its DEFAULT_ constant and each nested list at
 * an empty built instance, takes changes through chained setters and produces the message with
 * build(). equals and hashCode cover all twelve fields in the same order, and the hash is cached
 * after its first computation.
 */
package gjj.designer.designer_api;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 设计方案
 */
public final class DesignPlan extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * Defaults used only by the Builder; the tag numbers on the fields below identify them in
     * encoded data, so an existing field's tag must not be renumbered or reused.
     */
    public static final Integer DEFAULT_UI_DESIGN_PLAN_ID = 0;
    public static final String DEFAULT_STR_PROJECT_ID = "";
    public static final Integer DEFAULT_UI_UPDATE_TIME = 0;
    public static final String DEFAULT_STR_UPDATE_RECORD = "";
    public static final Integer DEFAULT_UI_SELECTED_STATUS = 0;
    public static final Integer DEFAULT_UI_VERSION = 0;
    public static final String DEFAULT_STR_DESIGNER_ID = "";
    public static final String DEFAULT_STR_COMMENT = "";
    public static final Integer DEFAULT_UI_CHECK_STATUS = 0;
    public static final Integer DEFAULT_UI_DESIGN_PLAN_SEQ = 0;
    /**
     * 方案工单号
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String str_project_id;
    

    /**
     * 设计方案号
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer ui_design_plan_id;
    
    /**
     * 更改记录
     */
	@ProtoField(tag = 3, type = Datatype.STRING)
    public final String str_update_record;

	/**
	 * 更新时间
	 */
	@ProtoField(tag = 4, type = Datatype.UINT32)
	public final Integer ui_update_time;
	
	/**
	 * 选中状态
	 */
	@ProtoField(tag = 5, type = Datatype.UINT32)
	public final Integer ui_selected_status;
    
	/**
	 * 版本
	 */
	@ProtoField(tag = 6, type = Datatype.UINT32)
	public final Integer ui_version;
    
	/**
	 * 指定设计师工号
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public final String str_designer_id;
    
    /**
     * 设计方案图片
     */
    @ProtoField(tag = 10)
    public final DesignImageList msg_design_image_list;
    
    /**
     * 说明
     */
    @ProtoField(tag = 11, type = Datatype.STRING)
    public final String str_comment;
    
    /**
     * 审核状态
     */
    @ProtoField(tag = 12, type = Datatype.UINT32)
    public final Integer ui_check_status;

    
    /**
     * 方案序号 例如，方案1，方案2
     */
    @ProtoField(tag = 13, type = Datatype.UINT32)
    public final Integer ui_design_plan_seq;
    
    /**
     * 方案文件
     */
    @ProtoField(tag = 14)
    public final DesignFileList msg_design_file_list;

	/**
	 * Parameters follow tag order (1 to 6, 8, 10 to 14), and the private constructor passes
	 * builder values by position in exactly this order; every argument is stored as given, nulls
	 * included.
	 */
	public DesignPlan(String str_project_id, Integer ui_design_plan_id,
			String str_update_record, Integer ui_update_time,
			Integer ui_selected_status, Integer ui_version,
			String str_designer_id, DesignImageList msg_design_image_list,
			String str_comment,
			Integer ui_check_status, Integer ui_design_plan_seq,
			DesignFileList msg_design_file_list) {
		super();
		this.str_project_id = str_project_id;
		this.ui_design_plan_id = ui_design_plan_id;
		this.str_update_record = str_update_record;
		this.ui_update_time = ui_update_time;
		this.ui_selected_status = ui_selected_status;
		this.ui_version = ui_version;
		this.str_designer_id = str_designer_id;
		this.msg_design_image_list = msg_design_image_list;
		// Assignment order inside the body does not matter, since each final field is set once
		// here.
		this.msg_design_file_list = msg_design_file_list;
		this.str_comment = str_comment;
		this.ui_check_status = ui_check_status;
		this.ui_design_plan_seq = ui_design_plan_seq;
	}

	/**
	 * Adding a field means changing this call, the public constructor, equals, hashCode, the
	 * Builder fields, its copy constructor and a setter together, or the new value is silently
	 * lost.
	 */
	private DesignPlan(Builder builder) {
        this(builder.str_project_id, builder.ui_design_plan_id
        		, builder.str_update_record, builder.ui_update_time, builder.ui_selected_status
        		,builder.ui_version, builder.str_designer_id
        		,builder.msg_design_image_list
        		,builder.str_comment
        		, builder.ui_check_status, builder.ui_design_plan_seq
        		, builder.msg_design_file_list);
        // setBuilder runs after the fields are set and lets the Message base class take what else
        // the builder carries.
        setBuilder(builder);
    }
	 public boolean equals(Object obj) {
	        if (obj == this) {
	            return true;
	        }
	        if (!(obj instanceof DesignPlan)) {
	            return false;
	        }
	        DesignPlan other = (DesignPlan) obj;
	        // The nested image and file lists are compared with their own equals, not by
	        // reference, so two plans built separately with equal lists compare equal.
	        return equals(str_project_id, other.str_project_id)
	                && equals(ui_design_plan_id, other.ui_design_plan_id)
	                && equals(str_update_record, other.str_update_record)
	                && equals(ui_update_time, other.ui_update_time)
	                && equals(ui_selected_status, other.ui_selected_status)
	                && equals(ui_version, other.ui_version)
	                && equals(str_designer_id, other.str_designer_id)
	                && equals(msg_design_image_list, other.msg_design_image_list)
	                && equals(str_comment, other.str_comment)
	                && equals(ui_check_status, other.ui_check_status)
	                && equals(ui_design_plan_seq, other.ui_design_plan_seq)
	                && equals(msg_design_file_list, other.msg_design_file_list);
	    }
	public int hashCode() {
        // Each field is folded in as result*37 plus its hash, null counting as 0, and the sum is
        // cached in the inherited hashCode field. A plan made through the public constructor with
        // all twelve arguments null hashes to 0, which the cache treats as not computed, so it is
        // recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = str_project_id != null ? str_project_id.hashCode() : 0;
            result = result * 37 + (ui_design_plan_id != null ? ui_design_plan_id.hashCode() : 0);
            result = result * 37 + (str_update_record != null ? str_update_record.hashCode() : 0);
            result = result * 37 + (ui_update_time != null ? ui_update_time.hashCode() : 0);
            result = result * 37 + (ui_selected_status != null ? ui_selected_status.hashCode() : 0);
            result = result * 37 + (ui_version != null ? ui_version.hashCode() : 0);
            result = result * 37 + (str_designer_id != null ? str_designer_id.hashCode() : 0);
            result = result * 37 + (msg_design_image_list != null ? msg_design_image_list.hashCode() : 0);
            result = result * 37 + (str_comment != null ? str_comment.hashCode() : 0);
            result = result * 37 + (ui_check_status != null ? ui_check_status.hashCode() : 0);
            result = result * 37 + (ui_design_plan_seq != null ? ui_design_plan_seq.hashCode() : 0);
            result = result * 37 + (msg_design_file_list != null ? msg_design_file_list.hashCode() : 0);
           
            
            hashCode = result;
        }
        return result;
    }
        
   
   public static final class Builder extends Message.Builder<DesignPlan> {

        public String str_project_id = DEFAULT_STR_PROJECT_ID;
        public Integer ui_design_plan_id = DEFAULT_UI_DESIGN_PLAN_ID;
        public String str_update_record = DEFAULT_STR_UPDATE_RECORD;
        public Integer ui_update_time = DEFAULT_UI_UPDATE_TIME;
        public Integer ui_selected_status = DEFAULT_UI_SELECTED_STATUS;
        public Integer ui_version = DEFAULT_UI_VERSION;
        public String str_designer_id = DEFAULT_STR_DESIGNER_ID;
        /**
         * Starts as an empty message built from a fresh DesignImageList builder, so a plan built
         * without setting images still holds a non-null nested message.
         */
        public DesignImageList msg_design_image_list = new DesignImageList.Builder().build();
        public String str_comment = DEFAULT_STR_COMMENT;
        public Integer ui_check_status = DEFAULT_UI_CHECK_STATUS;
        public Integer ui_design_plan_seq = DEFAULT_UI_DESIGN_PLAN_SEQ;
        /**
         * Likewise an empty DesignFileList, built from a builder whose list was never set.
         */
        public DesignFileList msg_design_file_list = new DesignFileList.Builder().build();


        /**
         * Copies all twelve fields, nulls included; the two nested messages are shared by
         * reference, not rebuilt. A null message leaves every default in place.
         */
        public Builder(DesignPlan message) {
            super(message);
            if (message == null) {
                return;
            }
            this.str_project_id = message.str_project_id;
            this.ui_design_plan_id = message.ui_design_plan_id;
            this.str_update_record = message.str_update_record;
            this.ui_update_time = message.ui_update_time;
            this.ui_selected_status = message.ui_selected_status;
            this.ui_version = message.ui_version;
            this.str_designer_id = message.str_designer_id;
            this.msg_design_image_list = message.msg_design_image_list;
            this.str_comment = message.str_comment;
            this.ui_check_status = message.ui_check_status;
            this.ui_design_plan_seq = message.ui_design_plan_seq;
            this.msg_design_file_list = message.msg_design_file_list;
        }

       
      
        
        /**
         * Each setter stores its value without checks and returns this for chaining; passing null
         * replaces the default, and null then reaches the built message.
         */
        public Builder str_project_id(String str_project_id){
        	this.str_project_id = str_project_id;
        	return this;
        }
        public Builder ui_design_plan_id(Integer ui_design_plan_id){
        	this.ui_design_plan_id = ui_design_plan_id;
        	return this;
        }
        public Builder str_update_record(String str_update_record){
        	this.str_update_record = str_update_record;
        	return this;
        }
        public Builder ui_update_time(Integer ui_update_time){
        	this.ui_update_time = ui_update_time;
        	return this;
        }
        public Builder ui_selected_status(Integer ui_selected_status){
        	this.ui_selected_status = ui_selected_status;
        	return this;
        }
        public Builder ui_version(Integer ui_version){
        	this.ui_version = ui_version;
        	return this;
        }
        public Builder str_designer_id(String str_designer_id){
        	this.str_designer_id = str_designer_id;
        	return this;
        }
        /**
         * Replaces the whole nested image message; the builder has no per-item add, so a changed
         * image list has to be built first and passed here.
         */
        public Builder msg_design_image_list(DesignImageList msg_design_image_list){
        	this.msg_design_image_list = msg_design_image_list;
        	return this;
        }
        public Builder str_comment(String str_comment){
        	this.str_comment = str_comment;
        	return this;
        }
        public Builder ui_check_status(Integer ui_check_status){
        	this.ui_check_status = ui_check_status;
        	return this;
        }
        public Builder ui_design_plan_seq(Integer ui_design_plan_seq){
        	this.ui_design_plan_seq = ui_design_plan_seq;
        	return this;
        }
        /**
         * Replaces the whole nested file message, in the same way as the image list above.
         */
        public Builder msg_design_file_list(DesignFileList msg_design_file_list){
        	this.msg_design_file_list = msg_design_file_list;
        	return this;
        }

      
        /**
         * A builder from this constructor holds only the defaults until setters are called.
         */
        public Builder() {
        }

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several plans, with changes made between calls.
         */
        public DesignPlan build() {
            return new DesignPlan(this);
        }
    }
    
}
