// Stands in for the app's backend (paperapi), its writing part: composes every AI answer from the
// request's own text (the labelled fields of the prompts that AIQuestionUtil builds, the user's text
// or the uploaded file), in the shape each screen parses. No model and no fixed answers: outlines
// follow the headings the user gave, rewrites substitute words in the user's text, the proofreading
// looks each entry of a list of common misspellings up in the text, and the plagiarism check measures
// which sentences repeat, within the text or in the documents already in the library.
package paperapi

import com.google.gson.GsonBuilder
import java.util.zip.ZipInputStream

object Writer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    fun field(q: String, label: String) = Regex("$label：([^，。]*)").find(q)?.groupValues?.get(1)?.trim().orEmpty()

    /** The user's own text inside a prompt. */
    fun content(q: String): String {
        val all = RegexOption.DOT_MATCHES_ALL
        return when {
            "原文如下：" in q -> q.substringAfter("原文如下：")
            "需要校对的内容：" in q -> q.substringAfter("需要校对的内容：").substringBeforeLast("，请严格按照以下格式返回结果")
            else -> Regex("，请对(.*)进行", all).find(q)?.groupValues?.get(1)
                ?: Regex("，根据(.*)，(再续写|输出一份)", all).find(q)?.groupValues?.get(1) ?: q.substringAfter("：")
        }.trim()
    }

    fun fileText(name: String, bytes: ByteArray): String {
        if (name.endsWith(".docx", true)) ZipInputStream(bytes.inputStream()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (entry.name == "word/document.xml") return String(zip.readBytes()).replace("</w:p>", "\n").replace(Regex("<[^>]+>"), "")
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&").trim()
            }
        }
        return String(bytes, Charsets.UTF_8).replace(Regex("[\\p{Cc}&&[^\n\t]]"), "").trim()
    }

    fun compose(type: String, q: String, params: Map<String, String>, fileText: String, library: List<Record>, outline: Record?): String {
        val text = fileText.ifEmpty { content(q) }
        return when (type) {
            "outline", "dissertation" -> outline(q, fileText)
            "paper_topic" -> topics(q)
            "topic_background" -> background(field(q, "论文题目"), field(q, "专业名称"), field(q, "学历层次"))
            "proposal" -> proposal(q, fileText)
            "assignment_book" -> assignment(q, fileText)
            "thanks" -> thanks(q)
            "defense" -> defense(q, fileText)
            "plagiarism" -> gson.toJson(plagiarism(text, library))
            "file_to_txt" -> fileText.ifEmpty { titleRate(field(q, "论文题目").ifEmpty { content(q).substringBefore("，") }, library) }
            "chat" -> gson.toJson(textCheck(text))
            "qianwen-chat" -> chapter(outline, params["chapter_id"]?.toIntOrNull() ?: 1, q)
            else -> transform(type, text) // runse, gaixie, kuoxie, xuxie, suoxie, reduce_repeat
        }
    }

    private fun subject(title: String) = title.replace(Regex("(的)?(研究|探析|分析|探究|初探|设计与实现)$"), "").ifEmpty { title }

    private fun node(level: Int, name: String, children: List<Any> = emptyList()) = mapOf("level" to level, "name" to name, "children" to children)

    /** Outline JSON (ThesisOutlineEntity): the chapter and section headings the user typed or uploaded, else a plan built on the title. */
    private fun outline(q: String, fileText: String): String {
        val title = field(q, "论文题目")
        val major = field(q, "专业名称").ifEmpty { "本专业" }
        val given = ArrayList<Pair<String, MutableList<String>>>()
        for (line in (fileText + "\n" + q.substringAfter("其他信息：", "").substringBefore("，请")).lines().map { it.trim() }) when {
            line.matches(Regex("(第[一二三四五六七八九十0-9]+章|[一二三四五六七八九十]+、).+")) -> given += line to ArrayList()
            line.matches(Regex("\\d+\\.\\d+\\s*.+")) && given.isNotEmpty() -> given.last().second += line
        }
        val s = subject(title)
        val chapters = if (given.size >= 2) given else listOf(
            "第一章 绪论" to listOf("1.1 研究背景", "1.2 研究目的与意义", "1.3 国内外研究现状", "1.4 研究内容与方法"),
            "第二章 相关概念与理论基础" to listOf("2.1 ${major}相关概念界定", "2.2 ${s}的理论基础", "2.3 本章小结"),
            "第三章 ${s}的现状分析" to listOf("3.1 现状概述", "3.2 存在的主要问题", "3.3 问题成因分析"),
            "第四章 ${s}的优化策略" to listOf("4.1 总体思路", "4.2 具体措施", "4.3 保障机制"),
            "第五章 结论与展望" to listOf("5.1 研究结论", "5.2 研究不足与展望"))
        return gson.toJson(node(1, title, chapters.map { (c, secs) -> node(2, c, secs.map { node(3, it) }) }))
    }

    private fun topics(q: String): String {
        val major = field(q, "专业名称").ifEmpty { "本专业" }
        val level = field(q, "学历层次")
        val angles = (field(q, "其他要求").split(Regex("[,，、;；\\s]+")).filter { it.length in 2..12 } +
            listOf("数字化转型", "人工智能", "可持续发展")).distinct()
        val forms = listOf("%s背景下%s的发展路径研究", "基于%s的%s实践创新研究", "%s视角下%s人才培养模式探析", "%s对%s的影响机制实证研究",
            "%s驱动的%s管理优化研究", "%s条件下%s的风险识别与对策研究", "面向%s的%s评价体系构建", "%s时代%s的问题与对策分析",
            "%s融入%s的路径与策略研究", "%s与%s协同发展的案例研究")
        return (0 until 20).joinToString("\n\n") { i ->
            val a = angles[i / forms.size % angles.size]
            "${i + 1}. **${forms[i % forms.size].format(a, major)}**\n   选题分析：立足${level}层次的${major}研究，以“$a”为切入点，问题聚焦、资料易得，兼具相关性、创新性与可行性。"
        }
    }

    private fun background(title: String, major: String, level: String) =
        "随着社会与技术的不断发展，“$title”逐渐成为${major}领域关注的焦点。一方面，相关实践在快速推进中暴露出新的问题，亟需系统的理论解释；" +
            "另一方面，现有研究多集中于宏观层面，对具体情境的分析仍显不足。本研究立足${level}阶段的研究要求，围绕“${subject(title)}”展开，" +
            "理论上有助于丰富${major}的相关研究，实践上可为相关主体提供可操作的参考。"

    private fun proposal(q: String, fileText: String): String {
        val title = field(q, "论文题目")
        val major = field(q, "专业名称")
        val bg = q.substringAfter("选题背景与意义：", "").substringBefore("，请结合文件分析").ifEmpty { background(title, major, field(q, "学历层次")) }
        return "# ${title}开题报告\n\n## 一、选题背景与意义\n\n$bg\n\n## 二、研究内容\n\n${sections(title, fileText)}\n\n" +
            "## 三、研究方法\n\n文献研究法、调查研究法与案例分析法相结合，${field(q, "其他信息").ifEmpty { "围绕研究问题收集资料" }}。\n\n" +
            "## 四、进度安排\n\n1. 第1-2周：查阅文献，确定研究框架\n2. 第3-6周：收集资料，完成初稿\n3. 第7-8周：修改完善，准备答辩"
    }

    private fun sections(title: String, fileText: String) = (fileText.lines().map { it.trim() }.filter { it.length in 4..40 }.take(5)
        .ifEmpty { listOf("${subject(title)}的现状", "${subject(title)}存在的问题", "${subject(title)}的改进对策") })
        .mapIndexed { i, s -> "${i + 1}. $s" }.joinToString("\n")

    private fun assignment(q: String, fileText: String): String {
        val title = field(q, "论文题目")
        return "# 毕业论文（设计）任务书\n\n## 一、题目\n\n$title\n\n## 二、主要内容\n\n${sections(title, fileText)}\n\n" +
            "## 三、基本要求\n\n符合${field(q, "学历层次")}${field(q, "专业名称")}专业论文规范，结构完整、论证充分。${field(q, "其他信息")}\n\n" +
            "## 四、进度安排\n\n1. 开题：查阅文献，提交开题报告\n2. 中期：完成调研与初稿\n3. 后期：修改定稿，参加答辩"
    }

    private fun thanks(q: String): String {
        val style = Regex("风格偏(.*?)，输出").find(q)?.groupValues?.get(1).orEmpty()
        return "# 致谢\n\n时光荏苒，“${field(q, "论文题目")}”一文即将完成，我的${field(q, "学历层次")}学习生活也将画上句号。\n\n" +
            "首先，衷心感谢我的指导老师${field(q, "指导老师姓名")}。从选题、开题到定稿，老师都给予了悉心指导。\n\n" +
            "感谢${field(q, "致谢单位").ifEmpty { "学校" }}为我提供的学习与研究条件，感谢${field(q, "致谢人员").ifEmpty { "同学和家人" }}一路以来的支持与陪伴。\n\n" +
            "谨以此文，致以${style.ifEmpty { "诚挚" }}的谢意。"
    }

    private fun defense(q: String, fileText: String): String {
        val title = field(q, "论文题目")
        val time = Regex("时长不少于(.*?)的论文答辩稿").find(q)?.groupValues?.get(1).orEmpty()
        val focus = field(q, "重点强调内容")
        return "# ${title}答辩稿\n\n各位老师好！我是${field(q, "专业名称")}专业的学生，我的论文题目是“$title”。下面我从四个方面进行汇报。\n\n" +
            "## 一、研究背景\n\n${background(title, field(q, "专业名称"), field(q, "学历层次"))}\n\n## 二、研究内容\n\n${sections(title, fileText)}\n\n" +
            (if (focus.isNotEmpty()) "## 三、重点内容\n\n$focus\n\n" else "") +
            "## 四、结论\n\n本文对“${subject(title)}”进行了较为系统的分析，不足之处恳请各位老师批评指正。谢谢！" +
            (if (time.isNotEmpty()) "\n\n（建议时长：$time）" else "")
    }

    /** Sentences with their end mark. */
    private fun sentences(text: String) = text.split(Regex("(?<=[。！？!?；;\n])")).map { it.trim() }.filter { it.isNotEmpty() }

    private val formal = listOf("我觉得" to "笔者认为", "我们" to "本文", "很多" to "诸多", "非常" to "极为", "很" to "较为", "但是" to "然而",
        "所以" to "因此", "因为" to "由于", "还有" to "此外", "现在" to "当前", "大家" to "人们", "越来越" to "日益", "比如" to "例如", "怎么" to "如何")
    private val synonyms = listOf("研究" to "探究", "分析" to "剖析", "提高" to "提升", "重要" to "关键", "影响" to "作用", "方法" to "途径",
        "显著" to "明显", "促进" to "推动", "采用" to "运用", "进行" to "开展", "目前" to "现阶段", "主要" to "核心", "通过" to "借助", "具有" to "具备")

    private fun swap(text: String, table: List<Pair<String, String>>) = table.fold(text) { t, (a, b) -> t.replace(a, b) }

    private fun keywords(text: String): List<String> {
        val stop = "的了是在和与等这一中对为有也而及其之上下不"
        val counts = text.windowed(2).filter { w -> w.all { it in '\u4e00'..'\u9fa5' && it !in stop } }.groupingBy { it }.eachCount()
        // The most frequent pairs of characters, no two sharing a character.
        return counts.filter { it.value >= 2 }.entries.sortedByDescending { it.value }.map { it.key }
            .fold(listOf<String>()) { picked, w -> if (picked.size < 3 && picked.none { p -> p.any { it in w } }) picked + w else picked }
    }

    private fun transform(type: String, text: String): String {
        val paragraphs = text.lines().filter { it.isNotBlank() }
        return when (type) {
            "runse" -> swap(text, formal)
            "gaixie" -> swap(swap(text, formal), synonyms)
            "reduce_repeat" -> HashSet<String>().let { seen ->
                swap(swap(paragraphs.joinToString("\n\n") { pa -> sentences(pa).filter { seen.add(it) }.joinToString("") }, synonyms), formal)
            }
            "suoxie" -> paragraphs.joinToString("\n\n") { pa -> sentences(pa).let { it.take((it.size + 1) / 2) }.joinToString("") }
            "kuoxie" -> paragraphs.joinToString("\n\n") { pa ->
                val first = sentences(pa).firstOrNull().orEmpty().trimEnd('。', '！', '？', '；', '.', '!', '?', ';')
                "$pa\n\n进一步而言，“$first”这一判断可以从理论依据、实践案例与数据表现三个层面加以印证：理论上它符合相关研究的基本逻辑，实践中已有具体情境予以体现，相关指标的变化同样支持这一结论。"
            }
            else -> { // xuxie
                val k = keywords(text).ifEmpty { listOf(text.take(4)) }
                "$text\n\n在上述论述的基础上，还需进一步关注${k.joinToString("、") { "“$it”" }}之间的内在联系。" +
                    "一方面，应在既有分析框架下细化${k.first()}的具体表现；另一方面，应结合典型案例检验上述判断，为后续研究提供更为扎实的依据。"
            }
        }
    }

    private fun grams(s: String) = s.filter { it.isLetterOrDigit() }.windowed(4).toSet()

    /** Passages whose 4-character runs recur (earlier in the text, or in a document of the library), as PlagiarismEntity[]. */
    private fun plagiarism(text: String, library: List<Record>): List<Map<String, String>> {
        val corpus = library.filter { it["type"] != "chat" && it["type"] != "plagiarism" }.flatMap { grams(it["response"] as String) }.toHashSet()
        return sentences(text).mapNotNull { s ->
            val g = grams(s)
            val rate = if (g.isEmpty()) 0 else g.count { it in corpus } * 100 / g.size
            corpus += g
            if (rate >= 50) mapOf("plagiarismTxt" to s, "probability" to rate.toString()) else null
        }
    }

    private fun titleRate(title: String, library: List<Record>): String {
        val mine = title.windowed(2).toSet()
        if (mine.isEmpty()) return "0%"
        val titles = library.flatMap { r -> listOf(r["thesisName"] as String?, (r["question_preg"] as Map<*, *>?)?.get("thesis_title") as String?) }
        return "${titles.filterNotNull().maxOfOrNull { t -> mine.count { it in t } * 100 / mine.size } ?: 0}%"
    }

    private val typos = listOf("再接再励" to "再接再厉", "按装" to "安装", "既使" to "即使", "一愁莫展" to "一筹莫展", "迫不急待" to "迫不及待",
        "默守成规" to "墨守成规", "谈笑风声" to "谈笑风生", "松驰" to "松弛", "震憾" to "震撼", "精典" to "经典", "竟争" to "竞争", "即然" to "既然",
        "一股作气" to "一鼓作气", "走头无路" to "走投无路", "言简意骇" to "言简意赅", "出奇不意" to "出其不意", "优柔寡段" to "优柔寡断", "部份" to "部分",
        "必竟" to "毕竟", "帐号" to "账号", "recieve" to "receive", "seperate" to "separate", "occured" to "occurred", "definately" to "definitely",
        "enviroment" to "environment", "goverment" to "government", "acheive" to "achieve", "beleive" to "believe")

    /** TextCheckEntity: each misspelling found, with the sentence it stands in. */
    private fun textCheck(text: String): Map<String, Any> {
        val found = sentences(text).flatMap { s -> typos.filter { it.first in s }.map { (a, b) ->
            mapOf("originalTxt" to s, "originalWords" to a, "correctWords" to b, "reason" to "“$a”是错别字，应写作“$b”")
        } }
        return mapOf("originalTxt" to text, "correctTxt" to swap(text, typos), "children" to found)
    }

    /** One chapter of the saved outline, in markdown, written section by section. */
    private fun chapter(outline: Record?, id: Int, q: String): String {
        @Suppress("UNCHECKED_CAST")
        val tree = outline?.let { gson.fromJson(it["response"] as String, Map::class.java) as Map<String, Any?> }
        val title = tree?.get("name") as String? ?: field(q, "论文题目")
        val major = ((outline?.get("question_preg") as Map<*, *>?)?.get("major") as String?).orEmpty().ifEmpty { field(q, "专业名称") }
        val chapter = (tree?.get("children") as List<*>?)?.getOrNull(id - 1) as Map<*, *>?
        val name = chapter?.get("name") as String? ?: "第${id}章"
        val secs = (chapter?.get("children") as List<*>?)?.map { (it as Map<*, *>)["name"] as String }.orEmpty().ifEmpty { listOf(name) }
        return "## $name\n\n" + secs.joinToString("\n\n") { s ->
            val core = s.replace(Regex("^[0-9.\\s]+"), "")
            "### $s\n\n本节围绕“$core”展开。作为“$title”研究的组成部分，本节从${major}的专业视角出发，首先梳理与“$core”相关的概念与研究现状，" +
                "继而结合典型情境分析其中的关键环节，最后归纳出支撑后续论述的结论。"
        }
    }
}
