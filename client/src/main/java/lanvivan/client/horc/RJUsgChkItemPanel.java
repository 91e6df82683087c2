/*
 * Builds a panel of 27 check items in titled groups at fixed pixel positions. It keeps an int
 * array chkState (1 = chosen, 0 = not) in step with the boxes and applies selection rules taken
 * from RJUsgMacro.ItemKind. The constructor runs jbInit, then createCheckArray, then loads the
 * saved choices from RJUsgChkData and replays them through addCheck, so every later method can
 * index chkBoxes. Each click goes through recvButtonAction, which updates chkState and then either
 * narrows the choices to one item kind (setButtonState) or widens them again after a release.
 * setDataKind sets the mode in iDataKind, which controls the side-file box at item 23, and
 * setChkSourceField writes chkState back to the data object.
 */
package lanvivan.client.horc;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import lanvivan.client.com.RJComFont;
import lanvivan.client.data.RJDataControl;

/** チェック項目パネル */
public class RJUsgChkItemPanel extends RJRmcpComPanel implements RJUsgMacro {
  /**
   * Each of the eight group panels gets a one-column GridLayout. The row count set in jbInit
   * matches the number of boxes later added to that panel, for example four rows for jPanel1;
   * jPanel8 keeps the default single row.
   */
  JPanel jPanel1 = new JPanel();
  GridLayout gridLayout1 = new GridLayout();
  JPanel jPanel2 = new JPanel();
  GridLayout gridLayout2 = new GridLayout();
  JPanel jPanel3 = new JPanel();
  GridLayout gridLayout3 = new GridLayout();
  JPanel jPanel4 = new JPanel();
  GridLayout gridLayout4 = new GridLayout();
  JPanel jPanel5 = new JPanel();
  GridLayout gridLayout5 = new GridLayout();
  JPanel jPanel6 = new JPanel();
  GridLayout gridLayout6 = new GridLayout();
  JPanel jPanel7 = new JPanel();
  GridLayout gridLayout7 = new GridLayout();
  JLabel jLabel1 = new JLabel();
  /**
   * Box fields are numbered by creation, not by item index. jCheckBox7 holds item 24, jCheckBox24
   * holds item 3, and there are no fields 18 or 19. createCheckArray is the map from item index to
   * box.
   */
  JCheckBox jCheckBox1 = new JCheckBox();
  JCheckBox jCheckBox2 = new JCheckBox();
  JCheckBox jCheckBox3 = new JCheckBox();
  JCheckBox jCheckBox4 = new JCheckBox();
  JCheckBox jCheckBox5 = new JCheckBox();
  JCheckBox jCheckBox6 = new JCheckBox();
  JCheckBox jCheckBox7 = new JCheckBox();
  JCheckBox jCheckBox8 = new JCheckBox();
  JCheckBox jCheckBox9 = new JCheckBox();
  JCheckBox jCheckBox10 = new JCheckBox();
  JCheckBox jCheckBox11 = new JCheckBox();
  JCheckBox jCheckBox12 = new JCheckBox();
  JCheckBox jCheckBox13 = new JCheckBox();
  JCheckBox jCheckBox14 = new JCheckBox();
  JCheckBox jCheckBox15 = new JCheckBox();
  JCheckBox jCheckBox16 = new JCheckBox();
  JCheckBox jCheckBox17 = new JCheckBox();
  JCheckBox jCheckBox20 = new JCheckBox();
  JCheckBox jCheckBox21 = new JCheckBox();
  JCheckBox jCheckBox22 = new JCheckBox();
  JCheckBox jCheckBox23 = new JCheckBox();
  int cntCount = 0;

  /**
   * Holds one entry per item index from 0 to 26. It is sized by getDataArrayCnt during field
   * initialisation, which runs after the superclass constructor and before the constructor body.
   * setChkSourceField hands it to the data object, so every method that changes a selection must
   * keep it in step with the boxes.
   */
  int[] chkState = new int[getDataArrayCnt()];
  /**
   * Data-kind mode. It is -1 until the constructor sets it to 0, and setDataKind changes it later.
   * Mode 0 lets item 23 be offered, mode 3 clears other items and forces item 23 on, and any other
   * value forces item 23 off.
   */
  int iDataKind = -1;
  /**
   * The choices are read from this object in the constructor and written back to it by
   * setChkSourceField.
   */
  RJUsgChkData chkData;
  /**
   * Maps item index to checkbox and is filled by createCheckArray. Every slot from 0 to 26 is set
   * there, so once the constructor has run, loops over chkBoxes.length meet no null slot.
   */
  JCheckBox[] chkBoxes = new JCheckBox[getDataArrayCnt()];
  RJDataControl dc;
  Border border1;
  TitledBorder titledBorder1;
  Border border2;
  Border border3;
  Border border4;
  TitledBorder titledBorder4;
  Border border5;
  TitledBorder titledBorder5;
  Border border6;
  TitledBorder titledBorder6;
  Border border7;
  TitledBorder titledBorder7;
  Border border8;
  TitledBorder titledBorder8;
  Border border9;
  TitledBorder titledBorder9;
  Border border10;
  TitledBorder titledBorder10;
  Border border11;
  /**
   * Supplies every title, item name and colour used in jbInit, so it must be set before jbInit
   * runs, as the constructor does.
   */
  RJRmcpGuide RJHorcGuide;//ガイド
  JCheckBox jCheckBox24 = new JCheckBox();
  JCheckBox jCheckBox25 = new JCheckBox();
  JCheckBox jCheckBox26 = new JCheckBox();
  JCheckBox jCheckBox27 = new JCheckBox();
  JCheckBox jCheckBox28 = new JCheckBox();
  /**
   * Holds only the side-file box, item 23, under the cache title.
   */
  JPanel jPanel8 = new JPanel();
  TitledBorder titledBorder11;
  GridLayout gridLayout8 = new GridLayout();
  JCheckBox jCheckBox29 = new JCheckBox();

  /**
   * コンストラクタ
   */
  public RJUsgChkItemPanel(RJRmcpDataControl dataControl, RJUsgChkData chkData) {
    super(dataControl);
    try {
      dc = dataControl.getDataControl();
      RJHorcGuide = dataControl.getRmcpGuide();
      // Mode 0 is set before the boxes are replayed, so setButtonState, called from addCheck,
      // leaves item 23 untouched while the saved choices are applied.
      iDataKind = 0;
      jbInit();
      // addCheck needs both chkBoxes, filled here, and chkState, loaded by addChkThisField. Both
      // steps must therefore run before it.
      createCheckArray();
      this.chkData = chkData;
      addChkThisField(chkData);
      // Replays each loaded choice as if it had been clicked: the box is selected and the rules
      // for its kind are applied. See addCheck for how mixed kinds are resolved.
      addCheck();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Creates the group borders with guide titles and places each group at fixed bounds. It then
   * labels and colours each box, wires each listener to its handler, and adds the boxes to their
   * groups. RJHorcGuide must be non-null here.
   */
  void jbInit() throws Exception {
    border1 = BorderFactory.createEtchedBorder(Color.white,
        new Color(148, 145, 140));
    titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(
        Color.white, new Color(148, 145, 140)), "");
    border2 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    border3 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    border4 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder4 = new TitledBorder(border4,
        RJHorcGuide.UsgItemRIO.getGuidance());
    border5 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder5 = new TitledBorder(border5,
        RJHorcGuide.UsgItemIni.getGuidance());
    border6 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder6 = new TitledBorder(border6,
        RJHorcGuide.UsgItemMig.getGuidance());
    border7 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder7 = new TitledBorder(border7,
        RJHorcGuide.UsgItemUpd.getGuidance());
    border8 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder8 = new TitledBorder(border8,
        RJHorcGuide.UsgItemRst.getGuidance());
    border9 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder9 = new TitledBorder(border9,
        RJHorcGuide.UsgItemAsy.getGuidance());
    border10 = BorderFactory.createEtchedBorder(Color.white, new Color(148, 145,
        140));
    titledBorder10 = new TitledBorder(border10,
        RJHorcGuide.UsgItemSyc.getGuidance());
    border11 = BorderFactory.createEtchedBorder(Color.white, new Color(165, 163,
        151));
    titledBorder11 = new TitledBorder(border11,
        RJHorcGuide.UsgTitleCache.getGuidance());
    titledBorder1.setTitleFont(RJComFont.labelFont);
    titledBorder4.setTitleFont(RJComFont.labelFont);
    titledBorder5.setTitleFont(RJComFont.labelFont);
    titledBorder6.setTitleFont(RJComFont.labelFont);
    titledBorder7.setTitleFont(RJComFont.labelFont);
    titledBorder8.setTitleFont(RJComFont.labelFont);
    titledBorder9.setTitleFont(RJComFont.labelFont);
    titledBorder10.setTitleFont(RJComFont.labelFont);
    // With a null layout every child needs explicit bounds. The groups form a left column at x=5,
    // 232 wide, and a right column at x=239, 240 wide. Both columns stack downward from y=29,
    // below the label at the top left.
    this.setLayout(null);
    jLabel1.setBounds(new Rectangle(8, 6, 114, 25));
    jPanel1.setBorder(titledBorder4);
    jPanel1.setBounds(new Rectangle(5, 29, 232, 93));
    jPanel1.setLayout(gridLayout1);
    jPanel1.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel1.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    gridLayout1.setRows(4);
    gridLayout1.setColumns(1);
    jPanel2.setBorder(titledBorder5);
    jPanel2.setBounds(new Rectangle(5, 126, 232, 82));
    jPanel2.setLayout(gridLayout2);
    jPanel2.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel2.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    gridLayout2.setRows(4);
    gridLayout2.setColumns(1);
    jPanel3.setBorder(titledBorder6);
    jPanel3.setBounds(new Rectangle(5, 212, 232, 70));
    jPanel3.setLayout(gridLayout3);
    jPanel3.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel3.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    gridLayout3.setRows(2);
    gridLayout3.setColumns(1);
    jPanel4.setBorder(titledBorder7);
    jPanel4.setBounds(new Rectangle(5, 286, 232, 83));
    jPanel4.setLayout(gridLayout4);
    jPanel4.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel4.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    gridLayout4.setRows(4);
    gridLayout4.setColumns(1);
    jPanel5.setBorder(titledBorder8);
    jPanel5.setBounds(new Rectangle(239, 29, 240, 65));
    jPanel5.setLayout(gridLayout5);
    jPanel5.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel5.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    gridLayout5.setRows(2);
    gridLayout5.setColumns(1);
    jPanel6.setBorder(titledBorder9);
    jPanel6.setBounds(new Rectangle(239, 98, 240, 154));
    jPanel6.setLayout(gridLayout6);
    jPanel6.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel6.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    // There are eight rows for the eight boxes added later: items 14, 15, 16, 26, 17, 18, 19 and
    // 20.
    gridLayout6.setRows(8);
    gridLayout6.setColumns(1);
    jPanel7.setBorder(titledBorder10);
    jPanel7.setBounds(new Rectangle(239, 256, 240, 63));
    jPanel7.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jPanel7.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jPanel7.setLayout(gridLayout7);
    gridLayout7.setRows(2);
    gridLayout7.setColumns(1);
    jLabel1.setText(RJHorcGuide.UsgItemMonData.getGuidance());
    jLabel1.setFont(RJComFont.labelFont);
    // A box's text uses the same ItemStandardName index that its handler passes to
    // recvButtonAction and that createCheckArray uses as its slot. For example, jCheckBox4 shows
    // name 4, not 3. Changing one of the three without the others mislabels an item.
    jCheckBox1.setText(RJHorcGuide.ItemStandardName[0]);
    jCheckBox1.setFont(RJComFont.buttonFont);
    jCheckBox1.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox1.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox1_actionPerformed(e);
      }
    });
    jCheckBox2.setText(RJHorcGuide.ItemStandardName[1]);
    jCheckBox2.setFont(RJComFont.buttonFont);
    jCheckBox2.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox2.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox2_actionPerformed(e);
      }
    });
    jCheckBox3.setText(RJHorcGuide.ItemStandardName[2]);
    jCheckBox3.setFont(RJComFont.buttonFont);
    jCheckBox3.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox3.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox3_actionPerformed(e);
      }
    });
    jCheckBox4.setText(RJHorcGuide.ItemStandardName[4]);
    jCheckBox4.setFont(RJComFont.buttonFont);
    jCheckBox4.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox4.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox4_actionPerformed(e);
      }
    });
    jCheckBox5.setText(RJHorcGuide.ItemStandardName[5]);
    jCheckBox5.setFont(RJComFont.buttonFont);
    jCheckBox5.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox5.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox5_actionPerformed(e);
      }
    });
    jCheckBox6.setText(RJHorcGuide.ItemStandardName[6]);
    jCheckBox6.setFont(RJComFont.buttonFont);
    jCheckBox6.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox6.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox6_actionPerformed(e);
      }
    });
    // jCheckBox7 sits in the second group but carries item 24, so that group holds items 4, 5, 6
    // and 24.
    jCheckBox7.setText(RJHorcGuide.ItemStandardName[24]);
    jCheckBox7.setFont(RJComFont.buttonFont);
    jCheckBox7.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox7.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox7_actionPerformed(e);
      }
    });
    jCheckBox8.setText(RJHorcGuide.ItemStandardName[7]);
    jCheckBox8.setFont(RJComFont.buttonFont);
    jCheckBox8.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox8.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox8.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox8_actionPerformed(e);
      }
    });
    jCheckBox9.setText(RJHorcGuide.ItemStandardName[8]);
    jCheckBox9.setFont(RJComFont.buttonFont);
    jCheckBox9.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox9.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox9.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox9_actionPerformed(e);
      }
    });
    jCheckBox10.setText(RJHorcGuide.ItemStandardName[9]);
    jCheckBox10.setFont(RJComFont.buttonFont);
    jCheckBox10.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox10.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox10.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox10_actionPerformed(e);
      }
    });
    jCheckBox11.setText(RJHorcGuide.ItemStandardName[10]);
    jCheckBox11.setFont(RJComFont.buttonFont);
    jCheckBox11.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox11.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox11.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox11_actionPerformed(e);
      }
    });
    jCheckBox12.setText(RJHorcGuide.ItemStandardName[11]);
    jCheckBox12.setFont(RJComFont.buttonFont);
    jCheckBox12.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox12.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox12.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox12_actionPerformed(e);
      }
    });
    jCheckBox13.setText(RJHorcGuide.ItemStandardName[25]);
    jCheckBox13.setFont(RJComFont.buttonFont);
    jCheckBox13.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox13.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox13.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox13_actionPerformed(e);
      }
    });
    jCheckBox14.setText(RJHorcGuide.ItemStandardName[12]);
    jCheckBox14.setFont(RJComFont.buttonFont);
    jCheckBox14.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox14.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox14.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox14_actionPerformed(e);
      }
    });
    jCheckBox15.setText(RJHorcGuide.ItemStandardName[13]);
    jCheckBox15.setFont(RJComFont.buttonFont);
    jCheckBox15.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox15.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox15.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox15_actionPerformed(e);
      }
    });
    jCheckBox16.setText(RJHorcGuide.ItemStandardName[14]);
    jCheckBox16.setFont(RJComFont.buttonFont);
    jCheckBox16.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox16.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox16.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox16_actionPerformed(e);
      }
    });
    jCheckBox17.setText(RJHorcGuide.ItemStandardName[15]);
    jCheckBox17.setFont(RJComFont.buttonFont);
    jCheckBox17.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox17.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox17.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox17_actionPerformed(e);
      }
    });
    jCheckBox20.setText(RJHorcGuide.ItemStandardName[16]);
    jCheckBox20.setFont(RJComFont.buttonFont);
    jCheckBox20.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox20.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox20.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox20_actionPerformed(e);
      }
    });
    jCheckBox21.setText(RJHorcGuide.ItemStandardName[26]);
    jCheckBox21.setFont(RJComFont.buttonFont);
    jCheckBox21.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox21.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox21.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox21_actionPerformed(e);
      }
    });
    jCheckBox22.setText(RJHorcGuide.ItemStandardName[21]);
    jCheckBox22.setFont(RJComFont.buttonFont);
    jCheckBox22.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox22.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox22.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox22_actionPerformed(e);
      }
    });
    jCheckBox23.setText(RJHorcGuide.ItemStandardName[22]);
    jCheckBox23.setFont(RJComFont.buttonFont);
    jCheckBox23.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    jCheckBox23.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    jCheckBox23.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox23_actionPerformed(e);
      }
    });
    this.setForeground(RJHorcGuide.Usage_ItemObjFore.getColor());
    this.setBackground(RJHorcGuide.Usage_ItemObjBack.getColor());
    this.setBorder(BorderFactory.createEtchedBorder());
    jCheckBox24.setFont(RJComFont.buttonFont);
    // Boxes 24 to 29 are made transparent instead of being given the guide colours, so they show
    // the background of the panel they sit in.
    jCheckBox24.setOpaque(false);
    jCheckBox24.setText(RJHorcGuide.ItemStandardName[3]);
    jCheckBox24.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox24_actionPerformed(e);
      }
    });
    jCheckBox25.setFont(RJComFont.buttonFont);
    jCheckBox25.setOpaque(false);
    jCheckBox25.setText(RJHorcGuide.ItemStandardName[17]);
    jCheckBox25.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox25_actionPerformed(e);
      }
    });
    jCheckBox26.setFont(RJComFont.buttonFont);
    jCheckBox26.setOpaque(false);
    jCheckBox26.setText(RJHorcGuide.ItemStandardName[18]);
    jCheckBox26.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox26_actionPerformed(e);
      }
    });
    jCheckBox27.setFont(RJComFont.buttonFont);
    jCheckBox27.setOpaque(false);
    jCheckBox27.setText(RJHorcGuide.ItemStandardName[19]);
    jCheckBox27.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox27_actionPerformed(e);
      }
    });
    jCheckBox28.setFont(RJComFont.buttonFont);
    jCheckBox28.setOpaque(false);
    jCheckBox28.setText(RJHorcGuide.ItemStandardName[20]);
    jCheckBox28.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox28_actionPerformed(e);
      }
    });
    jPanel8.setFont(RJComFont.labelFont);
    jPanel8.setBorder(titledBorder11);
    // jPanel8 is also transparent, so the side-file group shows this panel's background, which is
    // set to the same guide colour as the other groups.
    jPanel8.setOpaque(false);
    jPanel8.setBounds(new Rectangle(239, 323, 240, 46));
    jPanel8.setLayout(gridLayout8);
    // Only the column count is set. The no-argument GridLayout starts with one row, which gives a
    // single cell for item 23.
    gridLayout8.setColumns(1);
    jCheckBox29.setFont(RJComFont.buttonFont);
    jCheckBox29.setOpaque(false);
    jCheckBox29.setText(RJHorcGuide.ItemStandardName[23]);
    jCheckBox29.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox29_actionPerformed(e);
      }
    });
    titledBorder11.setTitleFont(RJComFont.labelFont);
    // The order of adding decides each box's row within its group. It does not affect item
    // indexes, which come from createCheckArray.
    this.add(jPanel1, null);
    jPanel1.add(jCheckBox1, null);
    jPanel1.add(jCheckBox2, null);
    jPanel1.add(jCheckBox3, null);
    jPanel1.add(jCheckBox24, null);
    this.add(jPanel5, null);
    jPanel5.add(jCheckBox14, null);
    jPanel5.add(jCheckBox15, null);
    jPanel6.add(jCheckBox16, null);
    jPanel6.add(jCheckBox17, null);
    jPanel6.add(jCheckBox20, null);
    jPanel6.add(jCheckBox21, null);
    jPanel6.add(jCheckBox25, null);
    jPanel6.add(jCheckBox26, null);
    jPanel6.add(jCheckBox27, null);
    jPanel6.add(jCheckBox28, null);

    this.add(jPanel7, null);
    this.add(jLabel1, null);
    this.add(jPanel4, null);
    jPanel4.add(jCheckBox10, null);
    jPanel4.add(jCheckBox11, null);
    jPanel4.add(jCheckBox12, null);
    jPanel4.add(jCheckBox13, null);
    this.add(jPanel2, null);
    jPanel2.add(jCheckBox4, null);
    jPanel2.add(jCheckBox5, null);
    jPanel2.add(jCheckBox6, null);
    jPanel2.add(jCheckBox7, null);
    this.add(jPanel3, null);
    jPanel3.add(jCheckBox8, null);
    jPanel3.add(jCheckBox9, null);
    jPanel7.add(jCheckBox22, null);
    jPanel7.add(jCheckBox23, null);
    this.add(jPanel8, null);
    jPanel8.add(jCheckBox29, null);
    this.add(jPanel6, null);

  }
  /**
   * チェック項目の数を返却する
   */
  public int getDataArrayCnt() {
    // Fixed item count. It sizes chkState and chkBoxes during field initialisation and must cover
    // every index used by createCheckArray and the handlers, 0 to 26.
    return 27;
  }

  /**
   * Pair確立状態のパネルを非表示にします
   */
  private void fillPairSync() {
    // Hides jPanel7 and its two boxes, items 21 and 22, without touching chkState or the
    // selection. A hidden item that was checked stays checked.
    jPanel7.setVisible(false);
    jCheckBox22.setVisible(false);
    jCheckBox23.setVisible(false);
  }
  // ----------------------------------------------------------------------
  // 1. 詳細項目チェックボックス押下時パネル表示
  // setButtonStateとrecvButtonAction共用
  // ----------------------------------------------------------------------

  void jCheckBox1_actionPerformed(ActionEvent e) {
    // Each handler forwards its box's item index, not its field number. See createCheckArray for
    // the pairing.
    recvButtonAction(0);
  }

  void jCheckBox2_actionPerformed(ActionEvent e) {
    recvButtonAction(1);
  }

  void jCheckBox3_actionPerformed(ActionEvent e) {
    recvButtonAction(2);
  }

  void jCheckBox4_actionPerformed(ActionEvent e) {
    recvButtonAction(4);
  }

  void jCheckBox5_actionPerformed(ActionEvent e) {
    recvButtonAction(5);
  }

  void jCheckBox6_actionPerformed(ActionEvent e) {
    recvButtonAction(6);
  }

  void jCheckBox7_actionPerformed(ActionEvent e) {
    // jCheckBox7 forwards 24, which matches its slot in chkBoxes.
    recvButtonAction(24);
  }

  void jCheckBox8_actionPerformed(ActionEvent e) {
    recvButtonAction(7);
  }

  void jCheckBox9_actionPerformed(ActionEvent e) {
    recvButtonAction(8);
  }

  void jCheckBox10_actionPerformed(ActionEvent e) {
    recvButtonAction(9);
  }

  void jCheckBox11_actionPerformed(ActionEvent e) {
    recvButtonAction(10);
  }

  void jCheckBox12_actionPerformed(ActionEvent e) {
    recvButtonAction(11);
  }

  void jCheckBox13_actionPerformed(ActionEvent e) {
    recvButtonAction(25);
  }

  void jCheckBox14_actionPerformed(ActionEvent e) {
    recvButtonAction(12);
  }

  void jCheckBox15_actionPerformed(ActionEvent e) {
    recvButtonAction(13);
  }

  void jCheckBox16_actionPerformed(ActionEvent e) {
    recvButtonAction(14);
  }

  void jCheckBox17_actionPerformed(ActionEvent e) {
    recvButtonAction(15);
  }

  void jCheckBox20_actionPerformed(ActionEvent e) {
    recvButtonAction(16);
  }

  void jCheckBox21_actionPerformed(ActionEvent e) {
    recvButtonAction(26);
  }

  void jCheckBox22_actionPerformed(ActionEvent e) {
    recvButtonAction(21);
  }

  void jCheckBox23_actionPerformed(ActionEvent e) {
    recvButtonAction(22);
  }
  ////////////////////////////////////////////////////
  //*追加：詳細項目チェックボックスコンポーネント配列化
  ////////////////////////////////////////////////////
  /**
   * チェックボックスのコンポーネント配列初期化
   *
   */
  public void createCheckArray() {
    // Slot numbers are item indexes shared with chkState, ItemStandardName and
    // RJUsgMacro.ItemKind. Boxes are listed by group, so items 24, 25 and 26 appear next to their
    // group mates. Every slot from 0 to 26 is filled exactly once.
    chkBoxes[0] = jCheckBox1;
    chkBoxes[1] = jCheckBox2;
    chkBoxes[2] = jCheckBox3;
    chkBoxes[3] = jCheckBox24;
    chkBoxes[4] = jCheckBox4;
    chkBoxes[5] = jCheckBox5;
    chkBoxes[6] = jCheckBox6;
    chkBoxes[24] = jCheckBox7;
    chkBoxes[7] = jCheckBox8;
    chkBoxes[8] = jCheckBox9;
    chkBoxes[9] = jCheckBox10;
    chkBoxes[10] = jCheckBox11;
    chkBoxes[11] = jCheckBox12;
    chkBoxes[25] = jCheckBox13;
    chkBoxes[12] = jCheckBox14;
    chkBoxes[13] = jCheckBox15;
    chkBoxes[14] = jCheckBox16;
    chkBoxes[15] = jCheckBox17;
    chkBoxes[16] = jCheckBox20;
    chkBoxes[26] = jCheckBox21;
    chkBoxes[17] = jCheckBox25;
    chkBoxes[18] = jCheckBox26;
    chkBoxes[19] = jCheckBox27;
    chkBoxes[20] = jCheckBox28;
    chkBoxes[21] = jCheckBox22;
    chkBoxes[22] = jCheckBox23;
    chkBoxes[23] = jCheckBox29;
  }

  // ----------------------------------------------------------
  // 2. 詳細項目の状態設定
  // ユーザ選択データ項目と、チェックボックスを同期する
  // ----------------------------------------------------------

  /**
   * 選択済みのデータをこの画面の選択状態に追加します
   * @param chkData
   */
  public void addChkThisField(RJUsgChkData chkData) {
    //  チェック：全ての詳細項目
    for (int i = 0; i < chkState.length; i++) {
      // Only items the data reports as 1 are set, and entries that are already 1 stay 1, so
      // repeated calls merge rather than replace. At construction chkState starts all zero, so the
      // result equals the saved choices.
      if (1 == chkData.isChecked(i)) {
        chkState[i] = 1;
      }
    }
  }

  /**
   * この画面で選択したデータを選択データに設定します
   */
  public void setChkSourceField() {
    // Passes the whole array, including item 23, to the data object.
    chkData.setValue(chkState);
  }

  /**
   * 設定済みの詳細項目データからボタンを設定します
   */
  public void addCheck() {
    // チェック：全ての詳細項目
    for (int i = 0; i < chkState.length; i++) {
      // setButtonState can clear items of other kinds while this loop is running, so the first
      // checked item with a kind from 0 to 3 decides which kind survives. Example: items 2 and 5
      // are saved with different kinds, and item 2's kind is in that range. Item 2 is processed
      // first, and setEnabledFalseType clears item 5 before the loop reaches it.
      if (chkState[i] == 1) {
        chkBoxes[i].setSelected(true);
        setButtonState(RJUsgMacro.ItemKind[i]);
      }
    }
  }

  /**
   * 項目の種類によって、Buttonの状態を設定します
   * @param kind
   */
  public void setButtonState(int kind) {
    // Runs first so that, outside data kinds 0 and 3, item 23 is unchecked and disabled whenever
    // any item is chosen. In kinds 0 and 3 this call does nothing.
    setSideFileChkState(false);

    switch (kind) {
      case 0:
        // Kind 0 is the only kind with a count limit. Other kinds are cleared first; then the
        // unchosen kind-0 items are disabled if six are chosen and enabled otherwise.
        setEnabledFalseType(0);
        //1.ステップロジック-1 同じ種類の選択数で残りの項目の状態を設定
        setSpedifiedState(0, isAnySelectedSameState(0));
        break;
      case 1:
        // Kinds 1 to 3 only clear and disable every other kind, with no limit on how many of their
        // own may be chosen. Any other kind value changes nothing beyond the side-file step above.
        setEnabledFalseType(1);
        break;
      case 2:
        setEnabledFalseType(2);
        break;
      case 3:
        setEnabledFalseType(3);
        break;
    }
  }

  /**
   * 項目の種類によって、ボックスを設定します
   * @param kind
   */
  public void setEnabledFalseType(int kind) {
    // 2.指定された種類以外の項目の非活性設定
    for (int i = 0; i < RJUsgMacro.ItemKind.length; i++) {
      // The test compares kinds, so passing -1, as setDataKind does, clears and disables every
      // item whose kind is not -1. The loop runs over ItemKind.length, so that array must not be
      // longer than chkBoxes.
      if (RJUsgMacro.ItemKind[i] != kind) {
        chkBoxes[i].setSelected(false);
        chkBoxes[i].setEnabled(false);
        // The state is reset together with the box, so setChkSourceField never reports a cleared
        // item as chosen.
        chkState[i] = 0;
      }
    }
  }

  /**
   * 選択されている同じ種類の項目数を返却します
   * @param kind
   * @return
   */
  public int isAnySelectedSameState(int kind) {
    //ステップロジック-1
    int cntCount = 0;

    // 選択されている同じ種類の項目数を数える
    for (int i = 0; i < RJUsgMacro.ItemKind.length; i++) {
      // Counts from chkState, not from the boxes, so the result reflects the stored choices. The
      // result is a count, with 0 meaning none, not a boolean.
      if (RJUsgMacro.ItemKind[i] == kind) {
        if (chkState[i] == 1) {
          cntCount++;
        }
      }
    }

    return cntCount;
  }

  /**
   * 選択数によって、未選択の項目の状態を設定します
   */
  public void setSpedifiedState(int kind, int cntCount) {

    // Six is the limit. Example: with five kind-0 items chosen, choosing a sixth gives a count of
    // 6, and every unchosen kind-0 box is disabled. Releasing one goes through recvButtonAction,
    // which re-enables the kind.
    if (cntCount >= 6) {
      // 3.1   選択解除
      setSpecifiedCompo(false, false, kind, 0);
    } else {
      // 3.2   選択を許可
      setSpecifiedCompo(false, true, kind, 0);
    }
  }

  /**
   * 指定された項目を　選択状態にします
   * @param check
   * @param enable
   * @param kind
   */
  public void setSpecifiedCompo(boolean check, boolean enable, int kind,
                                int buttonstate) {

    for (int i = 0; i < RJUsgMacro.ItemKind.length; i++) {
      if (RJUsgMacro.ItemKind[i] == kind) {
        // Only items whose stored state equals buttonstate change. Callers pass 0, so chosen items
        // keep their check and stay enabled, and only the unchosen ones are locked or unlocked.
        if (chkState[i] == buttonstate) {
          chkBoxes[i].setSelected(check);
          chkBoxes[i].setEnabled(enable);
        }
      }
    }
  }

  // ----------------------------------------------------------------------
  // 3. 個別詳細項目状態変更
  // ----------------------------------------------------------------------

  /**
   * 引数のIndexの項目をチェックし、状態を更新します
   * @param field
   */
  public void recvButtonAction(int field) {
    // When a click triggers this, Swing has already toggled the box, so isSelected gives the new
    // state. It is also called directly for item 23 after that box has been unchecked in code.
    if (true == chkBoxes[field].isSelected()) {
      chkState[field] = 1;
      // Choosing an item narrows the panel to that item's kind. See setButtonState.
      setButtonState(RJUsgMacro.ItemKind[field]);
    } else {
      chkState[field] = 0;
      // In data kind 3, setDataKind has already disabled every item except 23, so a release here
      // re-enables nothing.
      if (iDataKind != 3) {
        // If the released item was kind 0, this first re-enables all kind-0 items, lifting the
        // six-item lock. Then, if no box is checked at all, every item is unlocked and item 23 is
        // re-evaluated.
        setReleaseEnableSpedifid(field, 0);
        setReleaseEnableAll();
      }
    }
  }

  /**
   * 選択された項目を解除状態にします
   * @param field
   * @param kind
   */
  public void setReleaseEnableSpedifid(int field, int kind) {
    // Acts only when the released item has the given kind; otherwise every box is left as it is.
    if (RJUsgMacro.ItemKind[field] == kind) {
      for (int i = 0; i < RJUsgMacro.ItemKind.length; i++) {
        if (RJUsgMacro.ItemKind[i] == kind) {
          chkBoxes[i].setEnabled(true);
        }
      }

    } else {
      return;
    }
  }

  /**
   * 項目をすべて選択可能にします
   */
  public void setReleaseEnableAll() {
    // Uses the boxes' selection, not chkState. While anything is still checked, the kind
    // restriction from setButtonState stays in place.
    if (false == isAnySelected()) {
      for (int i = 0; i < chkBoxes.length; i++) {
        // サイドファイルの項目はsetSideFileChkStateで設定する
        if (i == 23)
        {
          continue;
        }
        chkBoxes[i].setEnabled(true);
      }
    }

    // Runs even when something is still checked, so item 23 is re-evaluated after every release.
    // Only data kinds 0 and 3 make that call act.
    setSideFileChkState(true);
  }

  /**
   * いずれかの項目が選択されているかをチェックします
   * @return 処理結果
   */
  public boolean isAnySelected() {
    boolean bRet = false;

    // Stops at the first checked box. All 27 slots must be filled, which createCheckArray ensures.
    for (int i = 0; i < chkBoxes.length; i++) {
      if (true == chkBoxes[i].isSelected()) {
        bRet = true;
        break;
      }
    }
    return bRet;
  }
  /**
   * データの種類によってチェックボックスの状態を設定します
   * @param datakind
   */
  public void setDataKind(int datakind) {
    // The old kind is kept because leaving kind 3 has to undo the forced check on item 23.
    int oldDataKind = iDataKind;
    iDataKind = datakind;

    boolean isAllReleaseEnable = false;
    if (iDataKind == 0) {
      // When leaving kind 3, the forced check on item 23 is removed. If no other box is checked,
      // setReleaseEnableAll then re-enables every item.
      if (oldDataKind == 3) {
        chkBoxes[23].setSelected(false);
        chkState[23] = 0;
        setReleaseEnableAll();
      }
      isAllReleaseEnable = true;
    } else if (iDataKind == 3) {
      // setSideFileChkState(true) below then checks and enables item 23 in both the box and
      // chkState.
      setEnabledFalseType(-1); //全てを無効にする
      isAllReleaseEnable = true;
    } else {
      // Same undo as for kind 0. Afterwards setSideFileChkState(false) below unchecks and disables
      // item 23 for this kind.
      if (oldDataKind == 3) {
        chkBoxes[23].setSelected(false);
        chkState[23] = 0;
        setReleaseEnableAll();
      }
      isAllReleaseEnable = false;
    }
    // true, for kinds 0 and 3, lets item 23 be offered or forced on. false, for other kinds,
    // forces it off.
    setSideFileChkState(isAllReleaseEnable);
  }

  /**
   * サイドファイルのチェックボックスの状態を設定する
   * @param isOnCache
   * @return
   */
  public boolean setSideFileChkState(boolean isOnCache) {
    // Returns true whenever item 23's state was set here. The callers shown ignore the result.
    boolean bRet = false;
    if (isOnCache) {
      if (iDataKind == 0) {
        // In data kind 0, item 23 is enabled when nothing is checked, or when at least one kind-3
        // item is stored as chosen. For example, with no box checked, isAnySelected is false, the
        // flag is true and the box is enabled. This path only enables the box and never disables
        // it.
        boolean bAlienSelected = isAnySelected() ? isAnySelectedSameState(3) !=
            0 :
            true;
        if (true == bAlienSelected) {
          chkBoxes[23].setEnabled(true);
          bRet = true;
        }
      } else if (iDataKind == 3) {
        // Data kind 3 forces item 23 on in both the box and chkState.
        chkBoxes[23].setSelected(true);
        chkBoxes[23].setEnabled(true);
        chkState[23] = 1;
        bRet = true;
      }
    } else {
      // Data kinds 0 and 3 ignore the false case. Any other kind unchecks and disables item 23 and
      // then runs the release path for it.
      if (iDataKind != 0 && iDataKind != 3) {
        chkBoxes[23].setSelected(false);
        chkBoxes[23].setEnabled(false);
        chkState[23] = 0;
        bRet = true;
        // The box is now unchecked, so recvButtonAction takes its release branch and never calls
        // back into setButtonState; the call does not recurse. It re-enables all items only if
        // nothing else is checked.
        recvButtonAction(23);
      }
    }
    return bRet;
  }

  void jCheckBox24_actionPerformed(ActionEvent e) {
    // jCheckBox24 carries item 3, the fourth box in the first group.
    recvButtonAction(3);
  }

  void jCheckBox25_actionPerformed(ActionEvent e) {
    recvButtonAction(17);
  }

  void jCheckBox26_actionPerformed(ActionEvent e) {
    recvButtonAction(18);
  }

  void jCheckBox27_actionPerformed(ActionEvent e) {
    recvButtonAction(19);
  }

  void jCheckBox28_actionPerformed(ActionEvent e) {
    recvButtonAction(20);
  }

  void jCheckBox29_actionPerformed(ActionEvent e) {
    // jCheckBox29 is item 23, the side-file box. Apart from clicks, its enabled and checked state
    // is driven by setSideFileChkState.
    recvButtonAction(23);
  }
}
