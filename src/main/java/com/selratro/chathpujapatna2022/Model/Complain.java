/*
 * Holds one complaint record entirely as strings: the complainant's name and phone, complaint text
 * and description, date and time, a selfie value, latitude, longitude and address, tracking and
 * work fields, and four ghat values. Each setter only assigns its field and each getter only
 * returns it, so nothing is validated or converted, and any field never set reads back as null.
 */
package com.selratro.chathpujapatna2022.Model;

public class Complain {
    /**
     * These fields have no access modifier, so classes in this package can read or write them
     * directly without the accessors. Latitude and longitude are kept as text, so a caller that
     * needs numbers must parse them itself.
     */
    String id,um_firstName,um_complain,um_phone,um_date,ccTime,ccSelfie,description,um_activeStatus,ccLat,ccLon,ccAddress,trackid,trackdetail,
    workstatus,workid,ghat1,ghat2,ghat3,ghat4;

    public void setId(String id){this.id=id;}
    public String getId(){return id;}

    /**
     * The accessor names differ from the field names: setfname and getfname read and write
     * um_firstName.
     */
    public void setfname(String firstName) {this.um_firstName = firstName;}
    public String getfname() {return um_firstName;}

    public void setphone(String phone){this.um_phone=phone;}
    public String getphone(){return um_phone; }

    public void setcomplain(String complain) {this.um_complain = complain;}
    public String getcomplain() {return um_complain;}

    public void setdate(String date) {this.um_date = date;}
    public String getdate() {return um_date;}

    public void settime(String time){this.ccTime=time;}
    public String gettime(){return ccTime; }

    public void setselfie(String selfie){this.ccSelfie=selfie;}
    public String getselfie(){return ccSelfie; }

    public void setlat(String lat){this.ccLat=lat;}
    public String getlat(){return ccLat; }

    public void setlon(String lon){this.ccLon=lon;}
    public String getlon(){return ccLon; }

    public void setaddress(String address){this.ccAddress=address;}
    public String getaddress(){return ccAddress; }

    public void setdescription(String description) {this.description = description;}
    public String getdescription() {return description;}

    public void setactivestatus(String status) {this.um_activeStatus = status;}
    public String getactivestatus() {return um_activeStatus;}

    public void settrackid(String trackid) {this.trackid = trackid;}
    public String gettrackid() {return trackid;}

    public void settrackdetail(String trackdetail) {this.trackdetail = trackdetail;}
    public String gettrackdetail() {return trackdetail;}

    /**
     * The setter is named setaworkstatus while its getter is getworkstatus; both use the
     * workstatus field.
     */
    public void setaworkstatus(String workstatus) {this.workstatus = workstatus;}
    public String getworkstatus() {return workstatus;}

    public void setworkid(String workid) {this.workid = workid;}
    public String getworkid() {return workid;}

    public void setghat1(String ghat1) {this.ghat1 = ghat1;}
    public String getghat1() {return ghat1;}

    public void setghat2(String ghat2) {this.ghat2 = ghat2;}
    public String getghat2() {return ghat2;}

    public void setghat3(String ghat3) {this.ghat3 = ghat3;}
    public String getghat3() {return ghat3;}

    public void setghat4(String ghat4) {this.ghat4 = ghat4;}
    public String getghat4() {return ghat4;}
}
